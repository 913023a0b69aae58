package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.ProfileEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.UpdateProfileEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.UploadEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

/**
 * The logged-in user's profile: shown as the server has it, edited and saved, and a new picture
 * picked and uploaded. Each saved change goes into Utils, where MainActivity's header reads it.
 */
public class ProfileActivity extends AppCompatActivity {

    private static final int PICK_IMAGE = 1;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ivProfileImage)
    CircleImageView mProfileImage;
    @BindView(R.id.etName)
    EditText mName;
    @BindView(R.id.etLastName)
    EditText mLastName;
    @BindView(R.id.etEmail)
    EditText mEmail;
    @BindView(R.id.etPhoneNumber)
    EditText mPhoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        APIManager.getProfile();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnSave)
    public void saveProfile() {
        APIManager.updateProfile(mName.getText().toString(), mLastName.getText().toString(),
                mEmail.getText().toString(), mPhoneNumber.getText().toString(), null);
    }

    @OnClick(R.id.ivProfileImage)
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            String type = getContentResolver().getType(uri);
            RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/*"), bytes.toByteArray());
            APIManager.uploadProfile(MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), body));
        } catch (IOException e) {
            Toast.makeText(this, "Can't read the picture", Toast.LENGTH_SHORT).show();
        }
    }

    private void showUser(User user) {
        mName.setText(user.getName());
        mLastName.setText(user.getLastName());
        mEmail.setText(user.getEmail());
        mPhoneNumber.setText(user.getPhoneNumber());
        showPicture(user);
    }

    private void showPicture(User user) {
        if (user.getProfileImage() != null) {
            Glide.with(getApplicationContext()).load(user.getProfileImage()).into(mProfileImage);
        }
    }

    @Subscribe
    public void onGetProfileSuccess(ProfileEvent.onGetProfileSuccess event) {
        showUser(event.getResponse());
    }

    @Subscribe
    public void onGetProfileFail(ProfileEvent.onGetProfileError event) {
        Toast.makeText(this, "Something Wrong", Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onUpdateProfileSuccess(UpdateProfileEvent.onUpdateProfileSuccess event) {
        Utils.getInstance().setUser(event.getResponse());
        Toast.makeText(this, "Profile saved", Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onUpdateProfileFail(UpdateProfileEvent.onUpdateProfileError event) {
        Toast.makeText(this, "Can't save the profile", Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onUploadSuccess(UploadEvent.onUploadSuccess event) {
        Utils.getInstance().setUser(event.getResponse());
        showPicture(event.getResponse());
    }

    @Subscribe
    public void onUploadFail(UploadEvent.onUploadError event) {
        Toast.makeText(this, "Can't upload the picture", Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onGetProfileLostConnectivity(ProfileEvent.onGetProfileLostConnectivity event) {
        Toast.makeText(this, "Check you internet", Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onUpdateProfileLostConnectivity(UpdateProfileEvent.onUpdateProfileLostConnectivity event) {
        Toast.makeText(this, "Check you internet", Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onUploadLostConnectivity(UploadEvent.onUploadLostConnectivity event) {
        Toast.makeText(this, "Check you internet", Toast.LENGTH_SHORT).show();
    }
}

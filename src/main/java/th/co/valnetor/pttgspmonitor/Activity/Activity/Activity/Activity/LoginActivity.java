package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoginEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

/**
 * The launcher. Logs in with the typed email and password, or by itself with the ones kept in the
 * "user" preferences from the last login; MainActivity's logout removes those.
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.etEmail)
    EditText mEmail;
    @BindView(R.id.etPassword)
    EditText mPassword;

    private String mLoginEmail;
    private String mLoginPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        SharedPreferences sh_Pref = getSharedPreferences("user", MODE_PRIVATE);
        String email = sh_Pref.getString("userEmail", null);
        String password = sh_Pref.getString("userPass", null);
        if (email != null && password != null) {
            login(email, password);
        }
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

    @OnClick(R.id.btnLogin)
    public void onLoginClick() {
        login(mEmail.getText().toString(), mPassword.getText().toString());
    }

    private void login(String email, String password) {
        mLoginEmail = email;
        mLoginPassword = password;
        APIManager.login(email, password);
    }

    @Subscribe
    public void onLoginSuccess(LoginEvent.onLoginSuccess event) {
        Utils.getInstance().setUser(event.getResponse());
        SharedPreferences.Editor toEdit = getSharedPreferences("user", MODE_PRIVATE).edit();
        toEdit.putString("userEmail", mLoginEmail);
        toEdit.putString("userPass", mLoginPassword);
        toEdit.commit();
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    @Subscribe
    public void onLoginError(LoginEvent.onLoginError event) {
        Toast.makeText(this, "Wrong email or password", Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onLostConnectivity(LoginEvent.onLoginLostConnectivity event) {
        Toast.makeText(this, "Check you internet", Toast.LENGTH_SHORT).show();
    }
}

package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import th.co.valnetor.pttgspmonitor.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View profileImageView;

  private View saveView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ivProfileImage, "field 'mProfileImage' and method 'pickImage'");
    target.mProfileImage = Utils.castView(view, R.id.ivProfileImage, "field 'mProfileImage'", CircleImageView.class);
    profileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImage();
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'mLastName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'mEmail'", EditText.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'mPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'saveProfile'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mProfileImage = null;
    target.mName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mPhoneNumber = null;

    profileImageView.setOnClickListener(null);
    profileImageView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

/*
 * Connects MainActivity's views for ButterKnife.bind. The constructor looks up the drawer,
 * navigation view and toolbar in the source view, failing if any is missing or of the wrong type.
 * It then puts a debounced click listener on navLogout that calls logout. unbind reverses this,
 * once.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import th.co.valnetor.pttgspmonitor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View navLogoutView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationViewMain = Utils.findRequiredViewAsType(source, R.id.navigationViewMain, "field 'mNavigationViewMain'", NavigationView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.navLogout, "method 'logout'");
    navLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mNavigationViewMain = null;
    target.mToolbar = null;

    // Clearing the listener removes its reference to the activity.
    navLogoutView.setOnClickListener(null);
    navLogoutView = null;
  }
}

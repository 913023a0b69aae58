/*
 * Assigns the four tool tile containers and the date TextView of DashboardFragment from its root
 * view, and sets them all back to null on unbind.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import th.co.valnetor.pttgspmonitor.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, which matches the fields declared as View; it throws
    // if the id is missing from the layout.
    target.mToolGas = Utils.findRequiredView(source, R.id.toolGas, "field 'mToolGas'");
    target.mToolCompressor = Utils.findRequiredView(source, R.id.toolCompressor, "field 'mToolCompressor'");
    target.mToolExpander = Utils.findRequiredView(source, R.id.toolExpander, "field 'mToolExpander'");
    target.mToolGearBox = Utils.findRequiredView(source, R.id.toolGearBox, "field 'mToolGearBox'");
    // Unlike the tile fields, mDate is also checked to be a TextView.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tvDashboardDate, "field 'mDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolGas = null;
    target.mToolCompressor = null;
    target.mToolExpander = null;
    target.mToolGearBox = null;
    target.mDate = null;
  }
}

/*
 * ButterKnife binding for MachineListFragment: the constructor finds recycler_view_machine_list in
 * the inflated view and stores it in mRecyclerView, throwing if the id is missing or is not a
 * RecyclerView, and unbind nulls it again, throwing IllegalStateException on a second call.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import th.co.valnetor.pttgspmonitor.R;

public class MachineListFragment_ViewBinding implements Unbinder {
  private MachineListFragment target;

  @UiThread
  public MachineListFragment_ViewBinding(MachineListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_machine_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

/*
 * Connects a MachineListAdapter.MachineListViewHolder to one machine row's views. The constructor
 * looks up the name, model, last-update text, the status strip and the row's LinearLayout by id
 * and stores them in the holder. unbind sets those fields back to null, and it can run once per
 * binding.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import th.co.valnetor.pttgspmonitor.R;

public class MachineListAdapter$MachineListViewHolder_ViewBinding implements Unbinder {
  private MachineListAdapter.MachineListViewHolder target;

  @UiThread
  public MachineListAdapter$MachineListViewHolder_ViewBinding(
      MachineListAdapter.MachineListViewHolder target, View source) {
    this.target = target;

    target.mMachineName = Utils.findRequiredViewAsType(source, R.id.machine_name, "field 'mMachineName'", TextView.class);
    target.mMachineModel = Utils.findRequiredViewAsType(source, R.id.machine_model, "field 'mMachineModel'", TextView.class);
    target.mMachineLastUpdate = Utils.findRequiredViewAsType(source, R.id.machine_last_update, "field 'mMachineLastUpdate'", TextView.class);
    // The status strip is held as a plain View, so only presence is checked; any view type with
    // this id is accepted.
    target.mMachineStatus = Utils.findRequiredView(source, R.id.machine_lowest_status, "field 'mMachineStatus'");
    target.mForm = Utils.findRequiredViewAsType(source, R.id.llMachineForm, "field 'mForm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineListAdapter.MachineListViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMachineName = null;
    target.mMachineModel = null;
    target.mMachineLastUpdate = null;
    target.mMachineStatus = null;
    target.mForm = null;
  }
}

/*
 * Connects the picture row holder's image view to its inflated layout, and clears that connection
 * again. The constructor looks up the required view by id and stores it on the holder. unbind
 * drops the holder reference first, so it can succeed only once.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import th.co.valnetor.pttgspmonitor.R;

public class MachinePictureListAdapter$MachinePictureViewHolder_ViewBinding implements Unbinder {
  private MachinePictureListAdapter.MachinePictureViewHolder target;

  @UiThread
  public MachinePictureListAdapter$MachinePictureViewHolder_ViewBinding(MachinePictureListAdapter.MachinePictureViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no ivMachinePicture view or if that view is not an ImageView, so a
    // layout change fails here rather than later in onBindViewHolder.
    target.mMachinePicture = Utils.findRequiredViewAsType(source, R.id.ivMachinePicture, "field 'mMachinePicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachinePictureListAdapter.MachinePictureViewHolder target = this.target;
    // A second unbind call lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMachinePicture = null;
  }
}

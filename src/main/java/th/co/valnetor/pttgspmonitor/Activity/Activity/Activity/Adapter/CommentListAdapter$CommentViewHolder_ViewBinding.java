/*
 * Connects a CommentListAdapter.CommentViewHolder to the views of one comment row. The constructor
 * looks up four child views of the row by id and stores them in the holder's fields. unbind clears
 * those fields again. Each binding can be unbound once.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import th.co.valnetor.pttgspmonitor.R;

public class CommentListAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and cleared; it is set to null by unbind, which marks the
   * binding as used up.
   */
  private CommentListAdapter.CommentViewHolder target;

  @UiThread
  public CommentListAdapter$CommentViewHolder_ViewBinding(CommentListAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the row
    // layout must contain all four ids.
    target.mProfilePicture = Utils.findRequiredViewAsType(source, R.id.commentProfilePicture, "field 'mProfilePicture'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.commentUsername, "field 'mUsername'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.commentDate, "field 'mDate'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.commentDetail, "field 'mDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.CommentViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfilePicture = null;
    target.mUsername = null;
    target.mDate = null;
    target.mDetail = null;
  }
}

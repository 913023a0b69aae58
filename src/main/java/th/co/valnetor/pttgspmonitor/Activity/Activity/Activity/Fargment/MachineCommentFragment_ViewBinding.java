/*
 * Connects MachineCommentFragment's comment list, its text field and its send button. A click on
 * tvSendComment calls the fragment's sendCOmment through a debouncing listener. unbind clears both
 * fields and removes the click listener, and it works only once.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import th.co.valnetor.pttgspmonitor.R;

public class MachineCommentFragment_ViewBinding implements Unbinder {
  private MachineCommentFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View sendCommentView;

  @UiThread
  public MachineCommentFragment_ViewBinding(final MachineCommentFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_comment, "field 'mRecycleView'", RecyclerView.class);
    target.mTextComment = Utils.findRequiredViewAsType(source, R.id.etTextComment, "field 'mTextComment'", EditText.class);
    // The description names the method this view triggers and is used in the error if the view is
    // missing.
    sendCommentView = Utils.findRequiredView(source, R.id.tvSendComment, "method 'sendCOmment'");
    // DebouncingOnClickListener ignores further clicks until the current frame is done, so a
    // double tap calls sendCOmment once.
    sendCommentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCOmment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTextComment = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
  }
}

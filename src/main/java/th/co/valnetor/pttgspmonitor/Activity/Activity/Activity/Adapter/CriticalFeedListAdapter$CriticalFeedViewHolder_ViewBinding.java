/*
 * Connects a CriticalFeedListAdapter.CriticalFeedViewHolder to one feed row's views. The
 * constructor looks up topic, date, detail, picture and the row's LinearLayout by id and stores
 * them in the holder. unbind nulls them so the holder no longer references the views. Each binding
 * can be unbound once.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import th.co.valnetor.pttgspmonitor.R;

public class CriticalFeedListAdapter$CriticalFeedViewHolder_ViewBinding implements Unbinder {
  private CriticalFeedListAdapter.CriticalFeedViewHolder target;

  @UiThread
  public CriticalFeedListAdapter$CriticalFeedViewHolder_ViewBinding(
      CriticalFeedListAdapter.CriticalFeedViewHolder target, View source) {
    this.target = target;

    target.mTopic = Utils.findRequiredViewAsType(source, R.id.tvTopic, "field 'mTopic'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mDate'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'mDetail'", TextView.class);
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'mPicture'", ImageView.class);
    // The row container is looked up as well because the adapter attaches its click listener
    // there.
    target.mFormFeeds = Utils.findRequiredViewAsType(source, R.id.formFeeds, "field 'mFormFeeds'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CriticalFeedListAdapter.CriticalFeedViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopic = null;
    target.mDate = null;
    target.mDetail = null;
    target.mPicture = null;
    target.mFormFeeds = null;
  }
}

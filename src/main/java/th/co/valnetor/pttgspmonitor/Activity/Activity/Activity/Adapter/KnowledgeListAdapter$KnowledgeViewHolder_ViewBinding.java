/*
 * Connects a KnowledgeListAdapter.KnowledgeViewHolder to one knowledge row's views. The
 * constructor finds the title, detail, image, create time, creator and frame views by id and
 * assigns them to the holder's fields. unbind reverses that. Each binding can be unbound once.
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

public class KnowledgeListAdapter$KnowledgeViewHolder_ViewBinding implements Unbinder {
  private KnowledgeListAdapter.KnowledgeViewHolder target;

  @UiThread
  public KnowledgeListAdapter$KnowledgeViewHolder_ViewBinding(KnowledgeListAdapter.KnowledgeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type, so
    // item_knowledge must provide all six.
    target.Title = Utils.findRequiredViewAsType(source, R.id.tvKnowledgeTitle, "field 'Title'", TextView.class);
    target.Detail = Utils.findRequiredViewAsType(source, R.id.tvKnowledgeDetail, "field 'Detail'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.ivKnowledgeImage, "field 'Image'", ImageView.class);
    target.CreateTime = Utils.findRequiredViewAsType(source, R.id.tvKnowledgeCreateTime, "field 'CreateTime'", TextView.class);
    target.Creater = Utils.findRequiredViewAsType(source, R.id.tvKnowledgeCreater, "field 'Creater'", TextView.class);
    // The frame is what the adapter makes clickable.
    target.Frame = Utils.findRequiredViewAsType(source, R.id.knowledgeItemFrame, "field 'Frame'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeListAdapter.KnowledgeViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Title = null;
    target.Detail = null;
    target.Image = null;
    target.CreateTime = null;
    target.Creater = null;
    target.Frame = null;
  }
}

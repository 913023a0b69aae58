package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import th.co.valnetor.pttgspmonitor.R;

public class KnowledgeDetailActivity_ViewBinding implements Unbinder {
  private KnowledgeDetailActivity target;

  @UiThread
  public KnowledgeDetailActivity_ViewBinding(KnowledgeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeDetailActivity_ViewBinding(KnowledgeDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPagerImage = Utils.findRequiredViewAsType(source, R.id.viewPagerKnowledgeImage, "field 'mViewPagerImage'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvKnowledgeTitle, "field 'mTitle'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.tvKnowledgeDetail, "field 'mDetail'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.tvKnowledgeCreateTime, "field 'mCreateTime'", TextView.class);
    target.mCreater = Utils.findRequiredViewAsType(source, R.id.tvKnowledgeCreater, "field 'mCreater'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPagerImage = null;
    target.mTitle = null;
    target.mDetail = null;
    target.mCreateTime = null;
    target.mCreater = null;
  }
}

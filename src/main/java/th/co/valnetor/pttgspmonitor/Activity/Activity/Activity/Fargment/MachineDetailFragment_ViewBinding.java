/*
 * Implements ButterKnife's Unbinder for MachineDetailFragment: the constructor looks up each
 * annotated view in the inflated layout and assigns it to the fragment's field, and unbind clears
 * those fields again. ButterKnife.bind in the fragment's onCreateView creates it, and each lookup
 * uses the id from the matching @BindView annotation, so ids and field names here must stay in
 * step with those annotations. The binding holds its target only until unbind is called, and
 * unbind works only once.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lylc.widget.circularprogressbar.CircularProgressBar;

import th.co.valnetor.pttgspmonitor.R;

public class MachineDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as the sign of a second call.
   */
  private MachineDetailFragment target;

  /**
   * Runs on the UI thread, as annotated; source is the root view inflated by the fragment, and
   * each lookup searches its view tree.
   */
  @UiThread
  public MachineDetailFragment_ViewBinding(MachineDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view found cannot be cast to the given class.
    target.mCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'mCondition'", TextView.class);
    target.mResultOrPossible = Utils.findRequiredViewAsType(source, R.id.tvResultOrPossible, "field 'mResultOrPossible'", TextView.class);
    target.mRecommendation = Utils.findRequiredViewAsType(source, R.id.tvRecommendation, "field 'mRecommendation'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_machine_picture, "field 'mRecyclerView'", RecyclerView.class);
    // Fields declared as plain View need no cast, so these lookups check only that the id exists.
    target.mFormProgress = Utils.findRequiredView(source, R.id.formProgress, "field 'mFormProgress'");
    target.mFrameRunning = Utils.findRequiredView(source, R.id.frameRunningHr, "field 'mFrameRunning'");
    target.mFramePerformance = Utils.findRequiredView(source, R.id.framePerformance, "field 'mFramePerformance'");
    target.mLineForProgress = Utils.findRequiredView(source, R.id.lineForProgress, "field 'mLineForProgress'");
    target.mFrameAnormaly = Utils.findRequiredView(source, R.id.frameAnormaly, "field 'mFrameAnormaly'");
    target.mStatusBar = Utils.findRequiredView(source, R.id.toolStatusBar, "field 'mStatusBar'");
    // The layout must declare the library's CircularProgressBar at these ids for the cast to
    // succeed.
    target.mRunningHrProgreesbar = Utils.findRequiredViewAsType(source, R.id.runningHrProgressBar, "field 'mRunningHrProgreesbar'", CircularProgressBar.class);
    target.mPerformanceProgressbar = Utils.findRequiredViewAsType(source, R.id.performanceProgressBar, "field 'mPerformanceProgressbar'", CircularProgressBar.class);
    target.mAnomaryStatusPercent = Utils.findRequiredViewAsType(source, R.id.tvAnormalyStatusPercent, "field 'mAnomaryStatusPercent'", TextView.class);
    target.mAnomaryStatusArrow = Utils.findRequiredViewAsType(source, R.id.ivAnormalyStatusArrow, "field 'mAnomaryStatusArrow'", ImageView.class);
    target.mStatusPercent = Utils.findRequiredViewAsType(source, R.id.tvStatusPercent, "field 'mStatusPercent'", TextView.class);
    target.mStatusArrow = Utils.findRequiredViewAsType(source, R.id.ivStatusArrow, "field 'mStatusArrow'", ImageView.class);
    target.mNeedActionBar = Utils.findRequiredViewAsType(source, R.id.ivNeedActionBar, "field 'mNeedActionBar'", ImageView.class);
    target.mPointNeedActionBar = Utils.findRequiredViewAsType(source, R.id.ivPointNeedAction, "field 'mPointNeedActionBar'", ImageView.class);
    target.mNeedAction = Utils.findRequiredViewAsType(source, R.id.tvNeedAction, "field 'mNeedAction'", TextView.class);
    target.mNormalBar = Utils.findRequiredViewAsType(source, R.id.ivNormalBar, "field 'mNormalBar'", ImageView.class);
    target.mPointNormalBar = Utils.findRequiredViewAsType(source, R.id.ivPointNormal, "field 'mPointNormalBar'", ImageView.class);
    target.mNormal = Utils.findRequiredViewAsType(source, R.id.tvNormal, "field 'mNormal'", TextView.class);
    target.mGoodBar = Utils.findRequiredViewAsType(source, R.id.ivGoodBar, "field 'mGoodBar'", ImageView.class);
    target.mPointGoodBar = Utils.findRequiredViewAsType(source, R.id.ivPointGood, "field 'mPointGoodBar'", ImageView.class);
    target.mGood = Utils.findRequiredViewAsType(source, R.id.tvGood, "field 'mGood'", TextView.class);
    target.mIconStatusBar = Utils.findRequiredViewAsType(source, R.id.ivIconStatusBar, "field 'mIconStatusBar'", ImageView.class);
    target.mTextStatusBar = Utils.findRequiredViewAsType(source, R.id.tvTextIconStatusBar, "field 'mTextStatusBar'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.ivChart_Detail, "field 'mChart'", ImageView.class);
    target.mPerformanceArrow = Utils.findRequiredViewAsType(source, R.id.ivPerformanceArrow, "field 'mPerformanceArrow'", ImageView.class);
  }

  /**
   * Clearing every field drops the fragment's references to the old view tree; code that touches
   * these fields afterwards sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MachineDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target marks the binding as spent, so a second unbind throws the
    // exception above.
    this.target = null;

    target.mCondition = null;
    target.mResultOrPossible = null;
    target.mRecommendation = null;
    target.mRecyclerView = null;
    target.mFormProgress = null;
    target.mFrameRunning = null;
    target.mFramePerformance = null;
    target.mLineForProgress = null;
    target.mFrameAnormaly = null;
    target.mStatusBar = null;
    target.mRunningHrProgreesbar = null;
    target.mPerformanceProgressbar = null;
    target.mAnomaryStatusPercent = null;
    target.mAnomaryStatusArrow = null;
    target.mStatusPercent = null;
    target.mStatusArrow = null;
    target.mNeedActionBar = null;
    target.mPointNeedActionBar = null;
    target.mNeedAction = null;
    target.mNormalBar = null;
    target.mPointNormalBar = null;
    target.mNormal = null;
    target.mGoodBar = null;
    target.mPointGoodBar = null;
    target.mGood = null;
    target.mIconStatusBar = null;
    target.mTextStatusBar = null;
    target.mChart = null;
    target.mPerformanceArrow = null;
  }
}

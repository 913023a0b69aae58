/*
 * Connects views in the fragment's layout to fields of MachineOverviewFragment, and connects six
 * clickable views to the fragment's open methods. The constructor finds each view by resource id
 * under the source view. The description string passed with each lookup names the field and method
 * for the error raised when that view is missing or of the wrong type. Clicks go through
 * DebouncingOnClickListener, so a fast repeat tap does not start a second screen. unbind reverses
 * the work once: it clears the fragment's fields and then detaches the six listeners.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lylc.widget.circularprogressbar.CircularProgressBar;

import th.co.valnetor.pttgspmonitor.R;

public class MachineOverviewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It is set to null in unbind, and that null is how a second
     * unbind call is detected.
     */
    private MachineOverviewFragment target;

    /**
     * The six views that carry click listeners are kept here as well as in the fragment. unbind
     * can then reach them to remove listeners after it has cleared the fragment's fields.
     */
    private View vibrationStatusBarView;
    private View lubricationStatusBarView;
    private View frameRunningView;
    private View framePerformanceView;
    private View frameAnormalyView;
    private View imageChartView;

    /**
     * Must run on the UI thread with the inflated root view as source. Every lookup below is
     * required, so a layout without one of these ids fails here instead of returning a half-bound
     * fragment.
     */
    @UiThread
    public MachineOverviewFragment_ViewBinding(final MachineOverviewFragment target, View source) {
        this.target = target;

        View view;
        target.mRunningHrProgreesbar = Utils.findRequiredViewAsType(source, R.id.runningHrProgressBar, "field 'mRunningHrProgreesbar'", CircularProgressBar.class);
        target.mPerformanceProgressbar = Utils.findRequiredViewAsType(source, R.id.performanceProgressBar, "field 'mPerformanceProgressbar'", CircularProgressBar.class);
        // The same view is stored in the fragment and in the local field. The fragment field may
        // be cleared independently, but unbind still needs a handle to remove the listener.
        view = Utils.findRequiredView(source, R.id.vibrationStatusBar, "field 'mVibrationStatusBar' and method 'openVibrationActivity'");
        target.mVibrationStatusBar = view;
        vibrationStatusBarView = view;
        // The anonymous listener captures the final target parameter. While the listener stays
        // attached, the view keeps the fragment reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openVibrationActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.lubricationStatusBar, "field 'mLubricationStatusBar' and method 'openLubricationActivity'");
        target.mLubricationStatusBar = view;
        lubricationStatusBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openLubricationActivity();
            }
        });
        target.mAnomaryStatusPercent = Utils.findRequiredViewAsType(source, R.id.tvAnormalyStatusPercent, "field 'mAnomaryStatusPercent'", TextView.class);
        target.mAnomaryStatusArrow = Utils.findRequiredViewAsType(source, R.id.ivAnormalyStatusArrow, "field 'mAnomaryStatusArrow'", ImageView.class);
        // Bound as a plain View with no cast, so the layout may use any view type for this id.
        target.mFormProgress = Utils.findRequiredView(source, R.id.formProgress, "field 'mFormProgress'");
        view = Utils.findRequiredView(source, R.id.frameRunningHr, "field 'mFrameRunning' and method 'openRunningActivity'");
        target.mFrameRunning = view;
        frameRunningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openRunningActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.framePerformance, "field 'mFramePerformance' and method 'openPerformanceActivity'");
        target.mFramePerformance = view;
        framePerformanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openPerformanceActivity();
            }
        });
        target.mLineForProgress = Utils.findRequiredView(source, R.id.lineForProgress, "field 'mLineForProgress'");
        view = Utils.findRequiredView(source, R.id.frameAnormaly, "field 'mFrameAnormaly' and method 'openAnormalyActivity'");
        target.mFrameAnormaly = view;
        frameAnormalyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openAnormalyActivity();
            }
        });
        target.mToolPicture = Utils.findRequiredViewAsType(source, R.id.ivToolPicture, "field 'mToolPicture'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivChart, "field 'mImageChart' and method 'openChartActivity'");
        // The field needs an ImageView, so the found view is cast. The uncast view is kept for
        // listener removal in unbind.
        target.mImageChart = Utils.castView(view, R.id.ivChart, "field 'mImageChart'", ImageView.class);
        imageChartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openChartActivity();
            }
        });
        target.viewPagerImage = Utils.findRequiredViewAsType(source, R.id.viewPagerMachineImage, "field 'viewPagerImage'", ViewPager.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.activity_tool, "field 'mLayout'", LinearLayout.class);
        target.mShowNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'mShowNoData'", TextView.class);
        target.mPerformanceArrow = Utils.findRequiredViewAsType(source, R.id.ivPerformanceArrow, "field 'mPerformanceArrow'", ImageView.class);
    }

    /**
     * Reads and clears this.target before doing any other work, so a repeated call throws
     * IllegalStateException instead of touching views a second time.
     */
    @Override
    @CallSuper
    public void unbind() {
        MachineOverviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRunningHrProgreesbar = null;
        target.mPerformanceProgressbar = null;
        target.mVibrationStatusBar = null;
        target.mLubricationStatusBar = null;
        target.mAnomaryStatusPercent = null;
        target.mAnomaryStatusArrow = null;
        target.mFormProgress = null;
        target.mFrameRunning = null;
        target.mFramePerformance = null;
        target.mLineForProgress = null;
        target.mFrameAnormaly = null;
        target.mToolPicture = null;
        target.mImageChart = null;
        target.viewPagerImage = null;
        target.mLayout = null;
        target.mShowNoData = null;
        target.mPerformanceArrow = null;

        // Removing each listener drops the view's hold on the fragment through the captured
        // target. Setting the field to null releases this object's hold on the view.
        vibrationStatusBarView.setOnClickListener(null);
        vibrationStatusBarView = null;
        lubricationStatusBarView.setOnClickListener(null);
        lubricationStatusBarView = null;
        frameRunningView.setOnClickListener(null);
        frameRunningView = null;
        framePerformanceView.setOnClickListener(null);
        framePerformanceView = null;
        frameAnormalyView.setOnClickListener(null);
        frameAnormalyView = null;
        imageChartView.setOnClickListener(null);
        imageChartView = null;
    }
}

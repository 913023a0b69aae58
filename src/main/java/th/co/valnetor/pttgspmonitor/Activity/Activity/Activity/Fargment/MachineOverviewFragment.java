/*
 * Shows the check report for one machine and opens the detail screen for a chosen check. The
 * machine id and image list come from the fragment arguments. The fragment binds its views, paints
 * both status bars in their neutral colours, and then asks APIManager for the machine's checks.
 * The answer comes back as an EventBus event, which is delivered only while the fragment is
 * registered between onStart and onStop. On success, each check's position is recorded by its type
 * id and the widgets are filled in a layout chosen by machine type. An empty result or an error
 * hides the report and shows a dialog that leaves the screen when dismissed.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lylc.widget.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.CheckDetailActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter.MachineImageViewPagerAdapter;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Interface.DrawerLocker;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Check;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadCheckEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

public class MachineOverviewFragment extends Fragment {

    /**
     * Root of the report. The failure path hides it so that only the no-data text remains.
     */
    @BindView(R.id.activity_tool)
    LinearLayout mLayout;

    @BindView(R.id.viewPagerMachineImage)
    ViewPager viewPagerImage;

    @BindView(R.id.ivToolPicture)
    ImageView mToolPicture;

    @BindView(R.id.tvNoData)
    TextView mShowNoData;

    /**
     * Row that holds the running-hour and performance progress widgets. Machine type 4 hides the
     * whole row.
     */
    @BindView(R.id.formProgress)
    View mFormProgress;

    /**
     * Container for an included status bar. Both bars reuse the same child ids, so setBindVar
     * searches inside each container rather than binding the children here.
     */
    @BindView(R.id.vibrationStatusBar)
    View mVibrationStatusBar;

    @BindView(R.id.lubricationStatusBar)
    View mLubricationStatusBar;

    @BindView(R.id.runningHrProgressBar)
    CircularProgressBar mRunningHrProgreesbar;

    @BindView(R.id.performanceProgressBar)
    CircularProgressBar mPerformanceProgressbar;

    @BindView(R.id.ivAnormalyStatusArrow)
    ImageView mAnomaryStatusArrow;

    @BindView(R.id.ivPerformanceArrow)
    ImageView mPerformanceArrow;

    @BindView(R.id.tvAnormalyStatusPercent)
    TextView mAnomaryStatusPercent;

    /**
     * Divider between the two progress frames. It is hidden along with the performance frame for
     * machine type 3.
     */
    @BindView(R.id.lineForProgress)
    View mLineForProgress;

    @BindView(R.id.ivChart)
    ImageView mImageChart;

    /**
     * Running-hour frame. For machine type 3 its layout params are replaced, and it is also a
     * click target.
     */
    @BindView(R.id.frameRunningHr)
    View mFrameRunning;

    @BindView(R.id.frameAnormaly)
    View mFrameAnormaly;

    @BindView(R.id.framePerformance)
    View mFramePerformance;

    /**
     * Read from the arguments in initInstance and sent with the check request.
     */
    private int mMachineId;

    /**
     * Replaced by the argument list in initInstance. The empty list set here only stands until
     * then.
     */
    private ArrayList<String> mIamgeList = new ArrayList<>();
    /**
     * Replaced whole by each success event. The position fields index into this list, so the two
     * must always be rebuilt together.
     */
    private ArrayList<Check> mCheck = new ArrayList<>();

    /**
     * Children of the vibration bar, assigned by setBindVar. They are null until that runs.
     */
    private ImageView mVibrationStatusBarIcon,
            mVibrationStatusArrow, mVibrationImageNeedActionBar,
            mVibrationImageNormalBar, mVibrationImageGoodBar,
            mVibrationPointNeedAction, mVibrationPointNormal,
            mVibrationPointGood;

    private TextView mVibrationTextIcon, mVibrationStatusPercent,
            mVibrationNeedAction, mVibrationNormal,
            mVibrationGood;

    /**
     * Children of the lubrication bar, assigned by setBindVar from the same child ids as the
     * vibration set.
     */
    private ImageView mLubricationStatusBarIcon,
            mLubricationStatusArrow, mLubricationImageNeedActionBar,
            mLubricationImageNormalBar, mLubricationImageGoodBar,
            mLubricationPointNeedAction, mLubricationPointNormal,
            mLubricationPointGood;

    private TextView mLubricationTextIcon, mLubricationStatusPercent,
            mLubricationNeedAction, mLubricationNormal,
            mLubricationGood;

    /**
     * The list position in mCheck of each check type. A type missing from the response, or before
     * one arrives, is -1: its widget keeps its default and its click opens nothing. If a
     * type appears twice, the last one wins.
     */
    private int RunningPosition = -1, PerformancePosition = -1, VibrationPosition = -1, LubricationPosition = -1, AnormalyPosition = -1, ChartPosition = -1;


    /**
     * Stores the id and images under the keys "MachineId" and "ImageList", which initInstance
     * reads back. A key renamed in one place must be renamed in the other.
     */
    public static MachineOverviewFragment newInstance(int mMachineId, ArrayList<String> imageList) {
        MachineOverviewFragment machineOverviewFragment = new MachineOverviewFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("ImageList", imageList);
        args.putInt("MachineId", mMachineId);
        machineOverviewFragment.setArguments(args);
        return machineOverviewFragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment. Its data
     * survives recreation through the arguments bundle.
     */
    public MachineOverviewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. ButterKnife must bind the fields before
        // initInstance touches any of them.
        View view = inflater.inflate(R.layout.activity_tool, container, false);
        ButterKnife.bind(this, view);

        initInstance();
        return view;
    }

    /**
     * Runs once per view creation. It prepares the screen, shows the defaults, and sends the
     * request whose answer fills the widgets later.
     */
    private void initInstance() {
        // If the host activity does not implement DrawerLocker, the cast fails, the exception is
        // swallowed, and the drawer keeps its current state.
        try {
            ((DrawerLocker) getActivity()).setDrawerEnabled(false);
        } catch (ClassCastException err) {

        }
        // getArguments is assumed non-null, which holds when the fragment was built through
        // newInstance.
        mMachineId = getArguments().getInt("MachineId");
        mIamgeList = getArguments().getStringArrayList("ImageList");
        // The list must be non-null. When it is empty the static tool picture stays visible and
        // the pager is never given an adapter.
        if (mIamgeList.size() > 0) {
            mToolPicture.setVisibility(View.GONE);
            viewPagerImage.setVisibility(View.VISIBLE);
            MachineImageViewPagerAdapter adapter = new MachineImageViewPagerAdapter(getActivity().getApplicationContext(), mIamgeList);
            viewPagerImage.setAdapter(adapter);
        }
        // This must run before setDefaultStatus and the icon setup below, because both use the
        // child-view fields it assigns.
        setBindVar();
        setDefaultStatus();

        mVibrationStatusBarIcon.setImageResource(R.drawable.vibration);
        mVibrationTextIcon.setText("Vibration");

        mLubricationStatusBarIcon.setImageResource(R.drawable.water);
        mLubricationTextIcon.setText("Lubrication");

        // The stored token is passed to the request. No check here stops the request when it is
        // absent.
        String token = Utils.getToken();
        // The result comes back through the EventBus subscribers below, posted to the main
        // thread, so it arrives after onStart has registered them.
        APIManager.getCheck(token, mMachineId);

    }

    /**
     * Looks up each child by id within its own bar. Calling findViewById on the fragment's root
     * would return the first match, which would be the same view for both bars.
     */
    private void setBindVar() {
        /*=================== Vibration StatusBar =======================*/

        mVibrationStatusBarIcon = mVibrationStatusBar.findViewById(R.id.ivIconStatusBar);
        mVibrationTextIcon = mVibrationStatusBar.findViewById(R.id.tvTextIconStatusBar);

        mVibrationStatusPercent = mVibrationStatusBar.findViewById(R.id.tvStatusPercent);
        mVibrationStatusArrow = mVibrationStatusBar.findViewById(R.id.ivStatusArrow);

        mVibrationImageNeedActionBar = mVibrationStatusBar.findViewById(R.id.ivNeedActionBar);
        mVibrationImageNormalBar = mVibrationStatusBar.findViewById(R.id.ivNormalBar);
        mVibrationImageGoodBar = mVibrationStatusBar.findViewById(R.id.ivGoodBar);

        mVibrationPointNeedAction = mVibrationStatusBar.findViewById(R.id.ivPointNeedAction);
        mVibrationPointNormal = mVibrationStatusBar.findViewById(R.id.ivPointNormal);
        mVibrationPointGood = mVibrationStatusBar.findViewById(R.id.ivPointGood);

        mVibrationNeedAction = mVibrationStatusBar.findViewById(R.id.tvNeedAction);
        mVibrationNormal = mVibrationStatusBar.findViewById(R.id.tvNormal);
        mVibrationGood = mVibrationStatusBar.findViewById(R.id.tvGood);

        /*=================== Lubrication StatusBar =======================*/

        mLubricationStatusBarIcon = mLubricationStatusBar.findViewById(R.id.ivIconStatusBar);
        mLubricationTextIcon = mLubricationStatusBar.findViewById(R.id.tvTextIconStatusBar);

        mLubricationStatusPercent = mLubricationStatusBar.findViewById(R.id.tvStatusPercent);
        mLubricationStatusArrow = mLubricationStatusBar.findViewById(R.id.ivStatusArrow);

        mLubricationImageNeedActionBar = mLubricationStatusBar.findViewById(R.id.ivNeedActionBar);
        mLubricationImageNormalBar = mLubricationStatusBar.findViewById(R.id.ivNormalBar);
        mLubricationImageGoodBar = mLubricationStatusBar.findViewById(R.id.ivGoodBar);

        mLubricationPointNeedAction = mLubricationStatusBar.findViewById(R.id.ivPointNeedAction);
        mLubricationPointNormal = mLubricationStatusBar.findViewById(R.id.ivPointNormal);
        mLubricationPointGood = mLubricationStatusBar.findViewById(R.id.ivPointGood);

        mLubricationNeedAction = mLubricationStatusBar.findViewById(R.id.tvNeedAction);
        mLubricationNormal = mLubricationStatusBar.findViewById(R.id.tvNormal);
        mLubricationGood = mLubricationStatusBar.findViewById(R.id.tvGood);


    }

    /**
     * Gives each of the three segments of both bars its light colour and hides its marker and
     * label. The setters below darken one segment and reveal its marker, and nothing in this class
     * resets that change afterwards.
     */
    private void setDefaultStatus() {
        // Vibration Status bar
        mVibrationImageGoodBar.setBackgroundColor(getResources().getColor(R.color.colorLightGreen));
        mVibrationPointGood.setVisibility(View.INVISIBLE);
        mVibrationGood.setVisibility(View.INVISIBLE);

        mVibrationImageNormalBar.setBackgroundColor(getResources().getColor(R.color.colorLightOrange));
        mVibrationPointNormal.setVisibility(View.INVISIBLE);
        mVibrationNormal.setVisibility(View.INVISIBLE);

        mVibrationImageNeedActionBar.setBackgroundColor(getResources().getColor(R.color.colorLightRed));
        mVibrationPointNeedAction.setVisibility(View.INVISIBLE);
        mVibrationNeedAction.setVisibility(View.INVISIBLE);

        // Lubrication Status bar
        mLubricationImageGoodBar.setBackgroundColor(getResources().getColor(R.color.colorLightGreen));
        mLubricationPointGood.setVisibility(View.INVISIBLE);
        mLubricationGood.setVisibility(View.INVISIBLE);

        mLubricationImageNormalBar.setBackgroundColor(getResources().getColor(R.color.colorLightOrange));
        mLubricationPointNormal.setVisibility(View.INVISIBLE);
        mLubricationNormal.setVisibility(View.INVISIBLE);

        mLubricationImageNeedActionBar.setBackgroundColor(getResources().getColor(R.color.colorLightRed));
        mLubricationPointNeedAction.setVisibility(View.INVISIBLE);
        mLubricationNeedAction.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on each successful load. It indexes the new list by check type and then fills only the
     * widgets that the machine type shows.
     */
    @Subscribe
    public void onGetCheckSuccess(LoadCheckEvent.onLoadCheckSuccess onLoadCheckSuccess) {
        mCheck = onLoadCheckSuccess.getResponse();
        // Cleared first so that a type missing from this response does not keep a position from an
        // earlier list.
        RunningPosition = PerformancePosition = VibrationPosition = LubricationPosition = AnormalyPosition = ChartPosition = -1;

        // Remember the list position of each check type
        for (int i = 0; i < mCheck.size(); i++) {
            // Type ids 1 to 6 map to running, performance, vibration, lubrication, anomaly and
            // chart. Any other id is ignored. For example, types [3, 1, 7] give VibrationPosition
            // 0, RunningPosition 1, and -1 for the rest.
            switch (mCheck.get(i).getTypeId()) {
                case 1:
                    this.RunningPosition = i;
                    break;
                case 2:
                    this.PerformancePosition = i;
                    break;
                case 3:
                    this.VibrationPosition = i;
                    break;
                case 4:
                    this.LubricationPosition = i;
                    break;
                case 5:
                    this.AnormalyPosition = i;
                    break;
                case 6:
                    this.ChartPosition = i;
                    break;
            }
        }
        // An empty response is shown as no data. Otherwise the layout is picked from the machine
        // type of the first element alone. Types 1 and 2 fill all five widgets, type 3 drops
        // performance and anomaly, type 4 swaps the progress row for the chart, and any other type
        // leaves the default bars untouched.
        if (mCheck.isEmpty()) {
            // The fail handler never reads its argument, so null reuses the same no-data dialog
            // path.
            onGetCheckFail(null);
            return;
        }
        switch (mCheck.get(0).getMachineTypeId()) {
            case 1:
            case 2:
                setProgressRunValue(RunningPosition);
                setProgressPerformanceValue(PerformancePosition);
                setVibrationValue(VibrationPosition);
                setLubricationValue(LubricationPosition);
                setAnormaluValue(AnormalyPosition);
                break;
            case 3:
                // Fresh params with wrap-content size and weight 2 replace the frame's previous
                // params. They take effect together with hiding the performance frame and divider
                // below.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
                mFrameRunning.setLayoutParams(params);
                setProgressRunValue(RunningPosition);
                mFramePerformance.setVisibility(View.GONE);
                mLineForProgress.setVisibility(View.GONE);
                setVibrationValue(VibrationPosition);
                setLubricationValue(LubricationPosition);
                mFrameAnormaly.setVisibility(View.GONE);
                break;
            case 4:
                mFormProgress.setVisibility(View.GONE);
                setVibrationValue(VibrationPosition);
                setLubricationValue(LubricationPosition);
                mFrameAnormaly.setVisibility(View.GONE);
                mImageChart.setVisibility(View.VISIBLE);
                // Only type 4 reads ChartPosition, loading the chart source of that element into the
                // image.
                if (ChartPosition >= 0) {
                    // getChart is handed to Glide as the load source. Glide's request is tied to
                    // this fragment's context.
                    Glide.with(getContext())
                            .load(mCheck.get(ChartPosition).getChart())
                            .into(mImageChart);
                }
                break;
        }
    }

    /**
     * The value string is parsed as an integer for the ring and also shown as the title with "%".
     * valuePer is shown as the subtitle with "Hr". For example, value "75" and valuePer "1200"
     * give progress 75, "75%" and "1200Hr". Text that is not an integer throws
     * NumberFormatException here.
     */
    public void setProgressRunValue(int position) {
        if (position < 0) return;
        mRunningHrProgreesbar.setProgress(Integer.parseInt(mCheck.get(position).getValue()));
        mRunningHrProgreesbar.setTitle(mCheck.get(position).getValue() + "%");
        mRunningHrProgreesbar.setSubTitle(mCheck.get(position).getValuePer() + "Hr");
    }

    /**
     * Same parsing and title as the running ring, but without a subtitle. The status picks the
     * trend arrow.
     */
    public void setProgressPerformanceValue(int position) {
        if (position < 0) return;
        mPerformanceProgressbar.setProgress(Integer.parseInt(mCheck.get(position).getValue()));
        mPerformanceProgressbar.setTitle(mCheck.get(position).getValue() + "%");
        // Status -2 is skipped, and so is any value other than -1, 0 or 1, because the switch has
        // no case for it. In each of these cases the arrow keeps the image the layout gave it.
        if (mCheck.get(position).getStatus() != -2) {
            switch (mCheck.get(position).getStatus()) {
                case -1:
                    mPerformanceArrow.setImageResource(R.drawable.red_arrow);
                    break;
                case 0:
                    mPerformanceArrow.setImageResource(R.drawable.equal);
                    break;
                case 1:
                    mPerformanceArrow.setImageResource(R.drawable.green_arrow);
                    break;
            }
        }

    }

    /**
     * The percent text is blanked. The action code picks which segment is darkened and marked: 1
     * is need action, 2 is normal, 3 is good.
     */
    public void setVibrationValue(int position) {
        if (position < 0) return;
        mVibrationStatusPercent.setText("");

        switch (mCheck.get(position).getAction()) {
            case 1:
                mVibrationImageNeedActionBar.setBackgroundColor(getResources().getColor(R.color.colorRed));
                mVibrationPointNeedAction.setVisibility(View.VISIBLE);
                mVibrationNeedAction.setVisibility(View.VISIBLE);
                break;
            case 2:
                mVibrationImageNormalBar.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                mVibrationPointNormal.setVisibility(View.VISIBLE);
                mVibrationNormal.setVisibility(View.VISIBLE);
                break;
            case 3:
                mVibrationImageGoodBar.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                mVibrationPointGood.setVisibility(View.VISIBLE);
                mVibrationGood.setVisibility(View.VISIBLE);
                break;
            // Any action outside 1 to 3 is shown as good, the same as 3. For example, action 0
            // lights the green segment.
            default:
                mVibrationImageGoodBar.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                mVibrationPointGood.setVisibility(View.VISIBLE);
                mVibrationGood.setVisibility(View.VISIBLE);
        }

        // -1, 0 and 1 select the red arrow, the equal sign and the green arrow. Other status
        // values leave the arrow unchanged.
        switch (mCheck.get(position).getStatus()) {
            case -1:
                mVibrationStatusArrow.setImageResource(R.drawable.red_arrow);
                break;
            case 0:
                mVibrationStatusArrow.setImageResource(R.drawable.equal);
                break;
            case 1:
                mVibrationStatusArrow.setImageResource(R.drawable.green_arrow);
                break;
        }
    }

    /**
     * Follows the vibration setter, but the text shows the sampling date below a label instead of
     * being cleared.
     */
    public void setLubricationValue(int position) {
        if (position < 0) return;
        mLubricationStatusPercent.setText("Sampling Date \n" + mCheck.get(position).getSamplingDate());
        // Unlike vibration, an action outside 1 to 3 darkens no segment here, so all three keep
        // their light defaults.
        switch (mCheck.get(position).getAction()) {
            case 1:
                mLubricationImageNeedActionBar.setBackgroundColor(getResources().getColor(R.color.colorRed));
                mLubricationPointNeedAction.setVisibility(View.VISIBLE);
                mLubricationNeedAction.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLubricationImageNormalBar.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                mLubricationPointNormal.setVisibility(View.VISIBLE);
                mLubricationNormal.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLubricationImageGoodBar.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                mLubricationPointGood.setVisibility(View.VISIBLE);
                mLubricationGood.setVisibility(View.VISIBLE);
                break;
        }

        switch (mCheck.get(position).getStatus()) {
            case -1:
                mLubricationStatusArrow.setImageResource(R.drawable.red_arrow);
                break;
            case 0:
                mLubricationStatusArrow.setImageResource(R.drawable.equal);
                break;
            case 1:
                mLubricationStatusArrow.setImageResource(R.drawable.green_arrow);
                break;
        }
    }

    /**
     * The value is shown with "%" without parsing, so non-numeric text does not throw here, unlike
     * the progress setters.
     */
    public void setAnormaluValue(int position) {
        if (position < 0) return;
        mAnomaryStatusPercent.setText(mCheck.get(position).getValue() + "%");
        switch (mCheck.get(position).getStatus()) {
            case -1:
                mAnomaryStatusArrow.setImageResource(R.drawable.red_arrow);
                break;
            case 0:
                mAnomaryStatusArrow.setImageResource(R.drawable.equal);
                break;
            case 1:
                mAnomaryStatusArrow.setImageResource(R.drawable.green_arrow);
                break;
        }

    }

    /**
     * Losing connectivity leaves the screen as it is, with the default bars and nothing marked.
     */
    @Subscribe
    public void onLostConnectivity(LoadCheckEvent.onLoadCheckLostConnectivity onLoadCheckLostConnectivity) {
    }

    /**
     * Hides the report, shows the no-data text, and opens a dialog. The event argument is never
     * read, which is why the success path can pass null.
     */
    @Subscribe
    public void onGetCheckFail(LoadCheckEvent.onLoadCheckError onLoadCheckError) {
        AlertDialog.Builder builder;
        // From Lollipop on, the dialog uses the platform Material alert theme. Older versions use
        // the default theme of the support AlertDialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        mLayout.setVisibility(View.GONE);
        mShowNoData.setVisibility(View.VISIBLE);
        // Any dismissal triggers a back press, including the positive button (which dismisses the
        // dialog by default) and a cancel by touch or back. The empty click listener below
        // therefore still leaves the screen.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                getActivity().onBackPressed();
            }
        });
        builder.setTitle("No Data")
                .setMessage("Don't have check report for this machine")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * ButterKnife wires each frame's click to its type's position. A type whose position is still
     * -1 makes the click a no-op.
     */
    @OnClick(R.id.frameRunningHr)
    public void openRunningActivity() {
        openMachineActivity(RunningPosition);
    }

    @OnClick(R.id.framePerformance)
    public void openPerformanceActivity() {
        openMachineActivity(PerformancePosition);
    }

    @OnClick(R.id.vibrationStatusBar)
    public void openVibrationActivity() {
        openMachineActivity(VibrationPosition);
    }

    @OnClick(R.id.lubricationStatusBar)
    public void openLubricationActivity() {
        openMachineActivity(LubricationPosition);
    }

    @OnClick(R.id.frameAnormaly)
    public void openAnormalyActivity() {
        openMachineActivity(AnormalyPosition);
    }

    /**
     * The chart image is clickable even when hidden. ChartPosition is -1 until a response that
     * contains a type-6 check arrives.
     */
    @OnClick(R.id.ivChart)
    public void openChartActivity() {
        openMachineActivity(ChartPosition);
    }

    /**
     * Every click target goes through here; a type without a check (-1) opens nothing. The title
     * extra is the last entry of the shared title list, so that list must not be empty.
     */
    public void openMachineActivity(int position) {
        if (position < 0) return;
        Intent i = new Intent(getActivity(), CheckDetailActivity.class);
        i.putExtra("TitleName", Utils.getInstance().getTitleName().get(Utils.getInstance().getTitleName().size() - 1));
        // The check is sent as an extra, so Check must be Serializable or Parcelable for this
        // putExtra call to compile.
        i.putExtra("checkObj", mCheck.get(position));
        startActivity(i);
    }

    /**
     * Registering in onStart and unregistering in onStop keeps each register paired with one
     * unregister. EventBus rejects registering the same subscriber twice. A response that arrives
     * while the fragment is stopped is not delivered, so the screen keeps its defaults.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}

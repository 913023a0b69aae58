/*
 * Shows one Check in detail: its condition, result and recommendation text, a vertical list of its
 * images, and one panel chosen by the check's type id. newInstance stores the Check as an
 * argument, onCreate reads it back into mCheck, and onCreateView binds the views before
 * initInstance fills them. setContent then shows the panel for that type and calls its filler
 * method, which reads mCheck's value, status, action or chart. The fillers read bound views and
 * mCheck, so they rely on binding and initInstance having run first.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lylc.widget.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter.MachinePictureListAdapter;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Check;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.ImageMachine;
import th.co.valnetor.pttgspmonitor.R;

public class MachineDetailFragment extends Fragment {
    /**
     * Set only from the fragment arguments in onCreate; initInstance dereferences it, so the
     * fragment has to be created through newInstance with a non-null Check.
     */
    private Check mCheck;
    /**
     * Copied from mCheck in initInstance; setContent picks the panel from it, and
     * setStatusBarValue uses it again to tell vibration from lubrication.
     */
    private int type;
    /**
     * Starts empty, but initInstance replaces it with the list returned by the Check, and that
     * same list object is what the adapter receives.
     */
    private ArrayList<ImageMachine> mImagePathList = new ArrayList<>();
    /**
     * Bound fields are non-private so the generated MachineDetailFragment_ViewBinding in this
     * package can assign them; each id must exist in fragment_machine_detail or binding throws.
     */
    @BindView(R.id.recycler_view_machine_picture)
    public RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private MachinePictureListAdapter mAdapter;

    //Textview
    @BindView(R.id.tvCondition)        TextView mCondition;
    @BindView(R.id.tvResultOrPossible) TextView mResultOrPossible;
    @BindView(R.id.tvRecommendation)   TextView mRecommendation;
    @BindView(R.id.tvAnormalyStatusPercent)
    TextView mAnomaryStatusPercent;
    @BindView(R.id.tvStatusPercent)
    TextView mStatusPercent;
    @BindView(R.id.tvNeedAction)
    TextView mNeedAction;
    @BindView(R.id.tvTextIconStatusBar)
    TextView mTextStatusBar;
    @BindView(R.id.tvNormal)
    TextView mNormal;
    @BindView(R.id.tvGood)
    TextView mGood;

    //Progress Bar
    @BindView(R.id.runningHrProgressBar)
    CircularProgressBar mRunningHrProgreesbar;
    @BindView(R.id.performanceProgressBar)
    CircularProgressBar mPerformanceProgressbar;

    //image
    @BindView(R.id.ivAnormalyStatusArrow)
    ImageView mAnomaryStatusArrow;
    @BindView(R.id.ivStatusArrow)
    ImageView mStatusArrow;
    @BindView(R.id.ivPerformanceArrow)
    ImageView mPerformanceArrow;

    @BindView(R.id.ivNeedActionBar)
    ImageView mNeedActionBar;
    @BindView(R.id.ivPointNeedAction)
    ImageView mPointNeedActionBar;
    @BindView(R.id.ivNormalBar)
    ImageView mNormalBar;
    @BindView(R.id.ivPointNormal)
    ImageView mPointNormalBar;
    @BindView(R.id.ivGoodBar)
    ImageView mGoodBar;
    @BindView(R.id.ivPointGood)
    ImageView mPointGoodBar;
    @BindView(R.id.ivIconStatusBar)
    ImageView mIconStatusBar;
    @BindView(R.id.ivChart_Detail)
    ImageView mChart;


    //Layout
    @BindView(R.id.formProgress)
    View mFormProgress;
    @BindView(R.id.framePerformance)
    View mFramePerformance;
    @BindView(R.id.frameRunningHr)
    View mFrameRunning;
    @BindView(R.id.lineForProgress)
    View mLineForProgress;
    @BindView(R.id.frameAnormaly)
    View mFrameAnormaly;
    @BindView(R.id.toolStatusBar)
    View mStatusBar;




    /**
     * The framework re-creates fragments through this empty constructor; only the arguments set by
     * newInstance carry over, not the fields.
     */
    public MachineDetailFragment () {

    }

    /**
     * The key "checkObj" must match the one onCreate reads back.
     */
    public static MachineDetailFragment newInstance(Check check) {
        MachineDetailFragment fragment = new MachineDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("checkObj", check);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mCheck stays null and initInstance throws when it reads the type id.
        if (getArguments() != null) {
            mCheck = getArguments().getParcelable("checkObj");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_machine_detail, container, false);
        // Binding has to come before initInstance, which writes to the bound views straight away.
        ButterKnife.bind(this, view);
        initInstance();
        return view;
    }

    /**
     * Order matters: type is copied before setContent runs, because setContent and
     * setStatusBarValue both switch on it.
     */
    private void initInstance(){
        type = mCheck.getTypeId();
        mImagePathList = mCheck.getImageList();

        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MachinePictureListAdapter(getActivity(), mImagePathList);
        mRecyclerView.setAdapter(mAdapter);

        mCondition.setText(mCheck.getCondition());
        mResultOrPossible.setText(mCheck.getResultOrPossible());
        mRecommendation.setText(mCheck.getRecommendation());

        setContent();
    }

    /**
     * Types 1 and 2 use the progress form, 3 and 4 the status bar, 5 the anomaly frame and 6 the
     * chart; any other type leaves every panel as the layout defines it.
     */
    private void setContent(){
        switch (type){
            case 1: // running hours
                mFormProgress.setVisibility(View.VISIBLE);
                // The running-hours frame gets wrap-content size with weight 2 while the
                // performance frame and divider are removed, so only that gauge remains in the
                // form.
                mFrameRunning.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
                mFramePerformance.setVisibility(View.GONE);
                mLineForProgress.setVisibility(View.GONE);
                setProgressRunValue();
                break;

            case 2: // performance
                mFormProgress.setVisibility(View.VISIBLE);
                // Mirror of case 1: performance keeps weight 2 and running hours is removed.
                mFramePerformance.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
                mFrameRunning.setVisibility(View.GONE);
                mLineForProgress.setVisibility(View.GONE);
                setProgressPerformanceValue();
                break;

            case 3: // vibration
                mStatusBar.setVisibility(View.VISIBLE);
                setStatusBarValue();
                break;

            // Same call as case 3; setStatusBarValue reads type again to pick the lubrication
            // icon, label and sampling date.
            case 4: // lubrication
                mStatusBar.setVisibility(View.VISIBLE);
                setStatusBarValue();
                break;

            case 5: // anomaly
                mFrameAnormaly.setVisibility(View.VISIBLE);
                setAnormaluValue();
                break;

            case 6: // chart image
                mChart.setVisibility(View.VISIBLE);
                // Glide loads the chart asynchronously, so the image can appear after onCreateView
                // has returned.
                Glide.with(getContext())
                        .load(mCheck.getChart())
                        .into(mChart);
                break;

        }
    }

    /**
     * For value "75" and valuePer 1200 this gives progress 75, title "75%" and subtitle "1200 Hr".
     */
    public void setProgressRunValue(){
        // parseInt throws NumberFormatException for null or non-integer text such as "75.5".
        mRunningHrProgreesbar.setProgress(Integer.parseInt(mCheck.getValue()));
        mRunningHrProgreesbar.setTitle(mCheck.getValue() + "%");
        mRunningHrProgreesbar.setSubTitle(mCheck.getValuePer()+ " Hr");
    }

    public void setProgressPerformanceValue(){
        mPerformanceProgressbar.setProgress(Integer.parseInt(mCheck.getValue()));
        mPerformanceProgressbar.setTitle(mCheck.getValue() + "%");

        // -2 means no trend to show
        if(mCheck.getStatus() != -2){
            // Status -1, 0 and 1 pick the red arrow, the equal sign and the green arrow; any other
            // value, such as 5, leaves the arrow image as the layout set it.
            switch (mCheck.getStatus()){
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
     * Type 3 gets the vibration icon and an empty percent text; every other type is treated as
     * lubrication and shows "Sampling Date" with the date on the next line.
     */
    public void setStatusBarValue(){
        if (type == 3){
            mIconStatusBar.setImageResource(R.drawable.vibration);
            mTextStatusBar.setText("Vibration");
            mStatusPercent.setText("");
        }
        else{
            mIconStatusBar.setImageResource(R.drawable.water);
            mTextStatusBar.setText("Lubrication");
            mStatusPercent.setText("Sampling Date " + "\n" + mCheck.getSamplingDate());
        }

        // Only the chosen segment is coloured and marked; the other two keep their layout state.
        switch (mCheck.getAction()){
            case 1: // need action
                mNeedActionBar.setBackgroundColor(getResources().getColor(R.color.colorRed));
                mPointNeedActionBar.setVisibility(View.VISIBLE);
                mNeedAction.setVisibility(View.VISIBLE);
                break;
            case 2: // normal
                mNormalBar.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                mPointNormalBar.setVisibility(View.VISIBLE);
                mNormal.setVisibility(View.VISIBLE);
                break;
            case 3: // good
                mGoodBar.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                mPointGoodBar.setVisibility(View.VISIBLE);
                mGood.setVisibility(View.VISIBLE);
                break;
            // An unknown action, such as 0, is shown the same as action 3.
            default:
                mGoodBar.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                mPointGoodBar.setVisibility(View.VISIBLE);
                mGood.setVisibility(View.VISIBLE);
                break;
        }

        // Same arrow mapping as the performance panel, without the -2 check; unmatched values
        // leave the arrow unchanged.
        switch (mCheck.getStatus()){
            case -1:
                mStatusArrow.setImageResource(R.drawable.red_arrow);
                break;
            case 0:
                mStatusArrow.setImageResource(R.drawable.equal);
                break;
            case 1:
                mStatusArrow.setImageResource(R.drawable.green_arrow);
                break;
        }

    }

    /**
     * A value of "12" shows as "12%", and the arrow follows status as in the other panels.
     */
    public void setAnormaluValue(){
        mAnomaryStatusPercent.setText(mCheck.getValue() + "%");
        switch (mCheck.getStatus()){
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



}

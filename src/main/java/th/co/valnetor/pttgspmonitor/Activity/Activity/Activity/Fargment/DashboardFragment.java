/*
 * Shows four machine tiles (gas turbine, compressor, expander, gear box) and a date that is filled
 * from the dashboard API. onCreateView binds the tile containers, starts the dashboard request and
 * fills each tile's shared child views with a name and a picture. A tap on a tile replaces
 * fragment_container with a MachineListFragment for that machine number and pushes the tile's
 * title. The response arrives as a LoadDashboardEvent on EventBus while the fragment is started,
 * and it sets the date from the last entry.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Interface.DrawerLocker;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Dashboard;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadDashboardEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

public class DashboardFragment extends Fragment implements View.OnClickListener
{
    /**
     * The arguments bundle carries both values. initInstance reads addBackButton; a missing key
     * reads as false.
     */
    public static DashboardFragment newInstance( int feedID,Boolean addBackbtn) {
        DashboardFragment frament = new DashboardFragment();
        Bundle args = new Bundle();
        args.putInt("FeedID",feedID);
        args.putBoolean("addBackButton",addBackbtn);
        frament.setArguments(args);
        return frament;
    }

    @BindView(R.id.tvDashboardDate)
    TextView mDate;

    /**
     * Each tool view holds its own tvToolName and ivToolPicture children, so the children are
     * looked up inside each container, not in the whole layout.
     */
    @BindView(R.id.toolGas)
    View mToolGas;
    private ImageView mGasPicture;
    private TextView mGasName;

    @BindView(R.id.toolCompressor)
    View mToolCompressor;
    private ImageView mCompressorPicture;
    private TextView mCompressorName;
    
    @BindView(R.id.toolExpander)
    View mToolExpander;
    private ImageView mExpanderPicture;
    private TextView mExpanderName;
    
    @BindView(R.id.toolGearBox)
    View mToolGearBox;
    private ImageView mGearBoxPicture;
    private TextView mGearBoxName;
    /**
     * Replaced with the list from each successful dashboard response.
     */
    private ArrayList<Dashboard> mDashboardList = new ArrayList<>();
    /**
     * One flag per tool; initInstance appends four false entries.
     */
    private ArrayList<Boolean> activeMachine = new ArrayList<>();
    /**
     * Holds the last toast so toastEmptyData can cancel it before showing a new one.
     */
    private Toast mToast = null;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View rootView = inflater.inflate(R.layout.fragment_tools_health,container,false);
        // Must come before initInstance, which reads the four tool views and mDate.
        ButterKnife.bind(this,rootView);

        initInstance();
        
        return rootView;
    }

    private void initInstance()
    {
        // When true, the drawer is locked; the host activity must implement DrawerLocker, or the
        // cast throws ClassCastException.
        if(getArguments().getBoolean("addBackButton"))
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);

        // The result is delivered later to onGetDashboardSuccess or to one of the error handlers.
        APIManager.getDashboard(Utils.getToken());

        // Gas Turbine
        mGasName = mToolGas.findViewById(R.id.tvToolName);
        // findViewById is scoped to the gas tile, so it returns that tile's ivToolPicture rather
        // than the first match in the layout.
        mGasPicture = mToolGas.findViewById(R.id.ivToolPicture);
        mGasPicture.setImageResource(R.drawable.gas_turbine);

        // Compressor
        mCompressorName = mToolCompressor.findViewById(R.id.tvToolName);
        mCompressorPicture = mToolCompressor.findViewById(R.id.ivToolPicture);
        mCompressorPicture.setImageResource(R.drawable.compressor);

        // Expander
        mExpanderName = mToolExpander.findViewById(R.id.tvToolName);
        mExpanderPicture = mToolExpander.findViewById(R.id.ivToolPicture);
        mExpanderPicture.setImageResource(R.drawable.expander);

        // GearBox
        mGearBoxName = mToolGearBox.findViewById(R.id.tvToolName);
        mGearBoxPicture = mToolGearBox.findViewById(R.id.ivToolPicture);
        mGearBoxPicture.setImageResource(R.drawable.gear_box);

        // Set Header for tools
        mGasName.setText("Gas Turbine");
        mCompressorName.setText("Compressor");
        mExpanderName.setText("Expander");
        mGearBoxName.setText("VOITH Gear BOX");

        activeMachine.add(false);
        activeMachine.add(false);
        activeMachine.add(false);
        activeMachine.add(false);

        // All four tiles share this listener; onClick tells them apart by view id.
        mToolGas.setOnClickListener(this);
        mToolCompressor.setOnClickListener(this);
        mToolExpander.setOnClickListener(this);
        mToolGearBox.setOnClickListener(this);
    }

    @Override
    public void onClick( View view )
    {
        // Maps each tile id to a machine number from 1 to 4 and a title; for example, tapping the
        // compressor tile opens MachineListFragment.newInstance(2, true) titled "Compressor".
        switch (view.getId())
        {
            case R.id.toolGas:

                    addFragmentWithBackstack(MachineListFragment.newInstance(1, true), "Gas Turbine");

                break;

            case R.id.toolCompressor:
                
                    addFragmentWithBackstack(MachineListFragment.newInstance(2, true), "Compressor");
                
                break;

            case R.id.toolExpander:
                
                    addFragmentWithBackstack(MachineListFragment.newInstance(3, true), "Expander");

                break;

            case R.id.toolGearBox:
                    addFragmentWithBackstack(MachineListFragment.newInstance(4, true), "Voith");
                break;
        }
    }

    /**
     * Cancelling the previous toast first means repeated calls replace the message instead of
     * queueing several.
     */
    public void toastEmptyData()
    {
        if (mToast != null)
            mToast.cancel();
        mToast = Toast.makeText(this.getContext(), "Empty data for this machine", Toast.LENGTH_SHORT);
        mToast.show();
    }

    private void addFragmentWithBackstack(Fragment _fragment, String title)
    {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The class-name tag lets the fragment be found later by its class name.
        ft.replace(R.id.fragment_container, _fragment,_fragment.getClass().getName());
        // Adds the replace to the back stack, so Back returns to the dashboard.
        ft.addToBackStack(null);
        ft.commit();

        // Adds the title to the shared title list in Utils and also shows it in the action bar.
        Utils.getInstance().getTitleName().add(title);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Subscribe
    public void onGetDashboardSuccess(LoadDashboardEvent.onLoadDashboardSuccess success)
    {
        // An empty response leaves the date text as it was; otherwise the last entry's date is
        // shown, for example index 2 for three entries.
        mDashboardList = success.getResponse();
        if(mDashboardList.size()>0)
        mDate.setText(mDashboardList.get(mDashboardList.size()-1).getFeedDate());
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registers on each start and unregisters in onStop, so events posted while stopped are
        // not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On failure the date text and the tiles stay as they are.
     */
    @Subscribe
    public void onGetDashboardFail(LoadDashboardEvent.onLoadDashboardError e)
    {

    }

    /**
     * On lost connectivity the date text and the tiles stay as they are.
     */
    @Subscribe
    public void onLostConnectivity(LoadDashboardEvent.onLoadDashboardLostConnectivity event)
    {

    }
}

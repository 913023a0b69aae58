package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter.MachineListAdapter;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Interface.DrawerLocker;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Machine;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadMachineListEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MachineListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MachineListFragment extends Fragment implements MachineListAdapter.MachineListItemClickCallback {
    // the fragment initialization parameters
    private static final String TYPE = "type";

    @BindView(R.id.recycler_view_machine_list)
    public RecyclerView mRecyclerView;

    private RecyclerView.LayoutManager mLayoutManager;
    private MachineListAdapter mAdapter;
    private ArrayList<Machine> mMachineList;

    private static final String BACK_BUTTON= "addBackButton";



    private int mType;
    private boolean addBackButton;


    private OnFragmentInteractionListener mListener;

    public MachineListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type Parameter 1.
     * @return A new instance of fragment MachineListFragment.
     */
    public static MachineListFragment newInstance(int type, boolean addBackButton) {
        // The type and the back-button flag go into the arguments so they survive recreation.
        MachineListFragment fragment = new MachineListFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putBoolean(BACK_BUTTON, addBackButton);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);
            addBackButton = getArguments().getBoolean(BACK_BUTTON);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_machine_list, container, false);
        ButterKnife.bind(this, view);

        initInstance();
        return view;
    }

    private void initInstance(){
        // The hosting activity must implement DrawerLocker or this cast throws ClassCastException.
        // The drawer is locked only when the list is opened with a back button.
        if(addBackButton){
            ((DrawerLocker)getActivity()).setDrawerEnabled(false);
        }


        // The result comes back later as a LoadMachineListEvent, not as a return value.
        APIManager.getMachineList(Utils.getInstance().getToken(),mType);

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // mMachineList is still null at this point. The adapter gets the real list only when the
        // success event arrives.
        mAdapter = new MachineListAdapter(getActivity(), mMachineList);
        mAdapter.setClickCallback(this);
        mRecyclerView.setAdapter(mAdapter);


    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Registers for the machine list events on every start; the matching unregister is in onStop.
     * The reply to initInstance's request is posted to the main thread, so it comes after this.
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

    @Override
    public void MachineListItemClick(int position){
        // The title list in Utils grows by one entry per drill-down, matching the back stack entry
        // added below.
        Utils.getInstance().getTitleName().add(mMachineList.get(position).getMachineName());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(mMachineList.get(position).getMachineName());
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = MachineOverviewFragment.newInstance(mMachineList.get(position).getMachineId(), mMachineList.get(position).getImageList());
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        // Pressing back returns to this list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    @Subscribe
    public void onGetMachineListSuccess(LoadMachineListEvent.onLoadMacineListSuccess event){
        // Click positions index into this same list.
        mMachineList = event.getResponse();
        mAdapter.setMachinList(mMachineList);
    }

    @Subscribe
    public void onGetMachineFail(LoadMachineListEvent.onLoadMacineListError event){

    }

    @Subscribe
    public void onLostConnectivity(LoadMachineListEvent.onLoadMacineListLostConnectivity event){

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

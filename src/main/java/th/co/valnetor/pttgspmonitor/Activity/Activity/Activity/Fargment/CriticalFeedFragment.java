/*
 * Lists critical feeds in a RecyclerView. Each tap opens DashboardFragment for the tapped
 * position. onCreateView binds the views, starts the feed request through APIManager and attaches
 * an adapter that still holds the empty starting list. The reply comes back as a LoadFeedsEvent on
 * EventBus, and the success handler hands the new list to the adapter. A tap replaces the shared
 * fragment_container, pushes a title onto the title list kept in Utils and sets the action bar
 * title.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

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

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter.CriticalFeedListAdapter;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Feed;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadFeedsEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

public class CriticalFeedFragment extends Fragment implements CriticalFeedListAdapter.FeedsItemClickCallback {

    public static CriticalFeedFragment newInstance() {
        CriticalFeedFragment fragment = new CriticalFeedFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filled by CriticalFeedFragment_ViewBinding during ButterKnife.bind, so it is null until
     * onCreateView runs.
     */
    @BindView(R.id.recycler_view_feed)
    public RecyclerView mRecyclerView;
    /**
     * Passed to the adapter at creation and replaced by the list from each successful load.
     */
    private ArrayList<Feed> mFeeds = new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;
    private CriticalFeedListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_critical_feed,container, false);
        // Must come before initInstance, which uses mRecyclerView straight away.
        ButterKnife.bind(this, rootView);

        initInstance();

        return rootView;
    }

    private void initInstance() {
        // Sends the request before the adapter exists; the result is delivered later through the
        // EventBus handlers below, not returned here.
        APIManager.getFeeds(Utils.getToken(), 1, 5);

        // Lets RecyclerView skip relayout when the item count changes, because item changes do not
        // alter its own size.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new CriticalFeedListAdapter(getActivity(),mFeeds);
        mAdapter.setClickCallback(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Registers on every start, paired with onStop. The reply to initInstance's request is posted
     * to the main thread, so it cannot arrive before this fragment listens.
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

    @Subscribe
    public void onGetFeedsSuccess(LoadFeedsEvent.onLoadFeedsSuccess event)
    {
        // Keeps the field pointing at the same list the adapter now shows.
        mFeeds = event.getResponse();
        mAdapter.setFeeds(mFeeds);
    }

    /**
     * On failure the adapter keeps whatever list it already had.
     */
    @Subscribe
    public void onGetFeedsFail(LoadFeedsEvent.onLoadFeedsError event)
    {

    }

    /**
     * On lost connectivity the adapter keeps whatever list it already had.
     */
    @Subscribe
    public void onLostConnectivity(LoadFeedsEvent.onLoadFeedsLostConnectivity event)
    {

    }

    @Override
    public void feedsItemClick( int position )
    {
        // getActivity() must be an activity with a support fragment manager and a
        // fragment_container view.
        FragmentTransaction supportTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The adapter position is passed as the feed id, with the back button flag set to true;
        // for example, tapping row 2 opens newInstance(2, true).
        supportTransaction.replace(R.id.fragment_container, DashboardFragment.newInstance(position,true));
        // Adds the replace to the back stack, so Back brings this list back.
        supportTransaction.addToBackStack(null);
        supportTransaction.commit();
        // Adds the title to the shared title list in Utils and also shows it in the action bar.
        Utils.getInstance().getTitleName().add("PTT Turbo health");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("PTT Turbo health");
    }
}

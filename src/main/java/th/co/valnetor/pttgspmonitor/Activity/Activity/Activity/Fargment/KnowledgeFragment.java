/*
 * Lists knowledge entries in a RecyclerView and opens KnowledgeDetailActivity for the tapped one.
 * onCreateView binds the list view, starts the knowledge request and attaches an adapter that
 * still holds the empty starting list. The reply comes as a LoadKnowledgeEvent on EventBus and
 * replaces both the field and the adapter's list. A tap passes the chosen entry through the Utils
 * singleton rather than through intent extras.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.KnowledgeDetailActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter.KnowledgeListAdapter;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Knowledge.Knowledge;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadKnowledgeEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

public class KnowledgeFragment extends Fragment implements KnowledgeListAdapter.KnowledgeListItemClickCallback {

    public static KnowledgeFragment newInstance() {
        KnowledgeFragment fragment = new KnowledgeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recycler_view_knowledge)
    RecyclerView mRecyclerView;
    /**
     * Also used in KnowledgeListItemClick to turn a position into an entry, so it must be the same
     * list the adapter shows.
     */
    private ArrayList<Knowledge> mKnowledgeList = new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;
    private KnowledgeListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_knowledge, container,false);
        // Must come before initInstance, which uses mRecyclerView.
        ButterKnife.bind(this, rootView);

        initInstance();

        return rootView;
    }

    private void initInstance()
    {
        // Sends the request before the adapter exists; the result arrives through the EventBus
        // handlers below.
        APIManager.getKnowledge(Utils.getToken());

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Starts with the empty list, so no rows show until the success event arrives.
        mAdapter = new KnowledgeListAdapter(getActivity(), mKnowledgeList);
        mAdapter.setClickCallback(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Registered on every start, paired with onStop. The response to initInstance's request is
     * posted to the main thread, so it cannot arrive before this fragment listens.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onGetKnowledgeListSuccess(LoadKnowledgeEvent.onLoadKnowledgeSuccess event) {
        // Updating the field and the adapter together keeps tap positions matched to the rows
        // shown.
        mKnowledgeList = event.getResponse();
        mAdapter.setKnowledgeList(mKnowledgeList);
    }

    /**
     * On failure the list keeps its previous contents.
     */
    @Subscribe
    public void onGetKnowledgeFail(LoadKnowledgeEvent.onLoadKnowledgesError event) {

    }

    /**
     * On lost connectivity the list keeps its previous contents.
     */
    @Subscribe
    public void onLostConnectivity(LoadKnowledgeEvent.onLoadKnowledgesLostConnectivity event) {

    }

    @Override
    public void KnowledgeListItemClick( int position ) {
        Intent intent = new Intent(getActivity(), KnowledgeDetailActivity.class);
        // The entry is stored in the Utils singleton, and this must happen before startActivity.
        // For example, tapping row 0 stores mKnowledgeList.get(0).
        Utils.getInstance().setKnowledge(mKnowledgeList.get(position));
        startActivity(intent);
    }
}

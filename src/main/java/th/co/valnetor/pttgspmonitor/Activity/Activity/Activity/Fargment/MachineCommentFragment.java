package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter.CommentListAdapter;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Check;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Comment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadCommentEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

/**
 * The comments of one Check, and a field to add one; a comment the server accepts joins the list.
 */
public class MachineCommentFragment extends Fragment {

    @BindView(R.id.recycler_view_comment)
    RecyclerView mRecycleView;
    @BindView(R.id.etTextComment)
    EditText mTextComment;

    private Check mCheck;
    private ArrayList<Comment> mCommentList = new ArrayList<>();
    private CommentListAdapter mAdapter;

    public static MachineCommentFragment newInstance(Check check) {
        MachineCommentFragment fragment = new MachineCommentFragment();
        Bundle args = new Bundle();
        args.putParcelable("checkObj", check);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCheck = getArguments().getParcelable("checkObj");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_machine_comment, container, false);
        ButterKnife.bind(this, view);

        initInstance();
        return view;
    }

    private void initInstance() {
        mCommentList = mCheck.getCommentList();
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommentListAdapter(getActivity(), mCommentList);
        mRecycleView.setAdapter(mAdapter);
    }

    @OnClick(R.id.tvSendComment)
    public void sendCOmment() {
        APIManager.addComment(Utils.getToken(), mCheck.getCheckId(), mTextComment.getText().toString());
    }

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
    public void onAddCommentSuccess(LoadCommentEvent.onLoadCommentSuccess event) {
        mCommentList.add(event.getResponse());
        mAdapter.setCommentList(mCommentList);
        mTextComment.setText("");
    }

    @Subscribe
    public void onAddCommentFail(LoadCommentEvent.onLoadCommentError event) {
        Toast.makeText(getContext(), "Can't send this comment", Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onLostConnectivity(LoadCommentEvent.onLoadCommentLostConnectivity event) {
        Toast.makeText(getContext(), "Check you internet", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Feeds a RecyclerView with comment rows. onCreateViewHolder inflates item_comment,
 * CommentViewHolder binds its child views through ButterKnife, and onBindViewHolder fills them
 * from the Comment at the same position. The adapter keeps the caller's list reference as given,
 * so setCommentList is the way to swap in new data and have the rows redrawn.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Comment;
import th.co.valnetor.pttgspmonitor.R;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentViewHolder>{

    private Context mContext;
    private ArrayList<Comment> mCommentList = new ArrayList<>();

    /**
     * The given list replaces the empty default list, and it may be null.
     */
    public CommentListAdapter(Context context, ArrayList<Comment> mCommentList) {
        this.mCommentList = mCommentList;
        mContext = context;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        Comment comment = mCommentList.get(position);
        // Glide loads the profile image asynchronously into the recycled ImageView, replacing any
        // earlier request on that view.
        Glide.with(mContext).load(comment.getProfileImage()).into(holder.mProfilePicture);
        // The shown name is the first name, a space, then the last name: first "A" and last "B"
        // give "A B".
        holder.mUsername.setText(comment.getName() + " " + comment.getLastName());
        holder.mDate.setText(comment.getCommentDate());
        holder.mDetail.setText(comment.getCommentDetail());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position.
        if (mCommentList != null && mCommentList.size() > 0 ) {
            return mCommentList.size();
        }
        else {
            return 0;
        }
    }

    public void setCommentList(ArrayList<Comment> commentList) {
        this.mCommentList = commentList;
        // No finer change information is known, so every row is rebound.
        notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.commentProfilePicture)
        ImageView mProfilePicture;
        @BindView(R.id.commentUsername)
        TextView mUsername;
        @BindView(R.id.commentDate)
        TextView mDate;
        @BindView(R.id.commentDetail)
        TextView mDetail;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; the holder is unusable before this
            // call.
            ButterKnife.bind(this, itemView);
        }
    }
}

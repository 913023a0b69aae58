/*
 * Shows feed items in a RecyclerView and reports taps. Each row is inflated from
 * item_critical_feed, bound through ButterKnife in CriticalFeedViewHolder, and filled from the
 * Feed at its position. Title, date, summary and a Glide-loaded image are filled in. A tap on the
 * row's container is forwarded as a position to the FeedsItemClickCallback given through
 * setClickCallback, and setFeeds swaps the backing list and redraws everything.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter;

import android.content.Context;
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

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Feed;
import th.co.valnetor.pttgspmonitor.R;

public class CriticalFeedListAdapter extends RecyclerView.Adapter<CriticalFeedListAdapter.CriticalFeedViewHolder>{

    private ArrayList<Feed> mFeeds = new ArrayList<>();
    private Context mContext;

    /**
     * Implemented by the screen that owns the list; it receives the tapped row's adapter position.
     */
    public interface FeedsItemClickCallback {
        void feedsItemClick (int position);
    }

    /**
     * Stays null until setClickCallback is called; taps before then are ignored.
     */
    private FeedsItemClickCallback mCallback;

    public void setClickCallback(FeedsItemClickCallback mCallback) {
        this.mCallback = mCallback;
    }


    public CriticalFeedListAdapter(Context context, ArrayList<Feed> mFeeds) {
        this.mFeeds = mFeeds;
        mContext = context;
    }

    @Override
    public CriticalFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_critical_feed, parent, false);
        return new CriticalFeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CriticalFeedViewHolder holder, int position) {
        Feed feed = mFeeds.get(position);
        holder.mTopic.setText(feed.getFeedTitle());
        holder.mDate.setText(feed.getFeedDate());
        holder.mDetail.setText(feed.getFeedSummary());
        // A new listener is set on every bind, replacing the one left from the row's earlier data.
        holder.mFormFeeds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // reflects later inserts or removals. It can be RecyclerView.NO_POSITION while
                    // the row is being removed.
                    mCallback.feedsItemClick(holder.getAdapterPosition());
                }
            }
        });
        // Glide loads the image asynchronously, and a new load on the same ImageView replaces the
        // earlier one.
        Glide.with(mContext).load(feed.getmFeedImage()).into(holder.mPicture);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (mFeeds != null && mFeeds.size() > 0) {
            return mFeeds.size();
        }
        else {
            return 0;
        }
    }

    /**
     * The given list is used by reference, not copied.
     */
    public void setFeeds(ArrayList<Feed> feeds) {
        mFeeds = feeds;
        notifyDataSetChanged();
    }

    public class CriticalFeedViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvTopic)
        TextView mTopic;
        @BindView(R.id.tvDate)
        TextView mDate;
        @BindView(R.id.tvDetail)
        TextView mDetail;
        @BindView(R.id.ivPicture)
        ImageView mPicture;
        @BindView(R.id.formFeeds)
        LinearLayout mFormFeeds;

        public CriticalFeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists knowledge articles in a RecyclerView. Rows come from item_knowledge, are bound by
 * ButterKnife in KnowledgeViewHolder, and are filled from the Knowledge at the row's position. A
 * tap on the row frame goes to the KnowledgeListItemClickCallback set by setClickCallback, and
 * setKnowledgeList replaces the list and redraws all rows. Both fields are public, so outside code
 * can read or replace the list directly; such changes do not notify the view.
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

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Knowledge.Knowledge;
import th.co.valnetor.pttgspmonitor.R;

public class KnowledgeListAdapter extends RecyclerView.Adapter<KnowledgeListAdapter.KnowledgeViewHolder> {

    public ArrayList<Knowledge> mKnowledgeList = new ArrayList<>();
    public Context mContext;

    public interface KnowledgeListItemClickCallback{
        void KnowledgeListItemClick(int position);
    }

    /**
     * Null until setClickCallback is called; the click handler checks for that.
     */
    private KnowledgeListItemClickCallback mCallback;

    public void setClickCallback(KnowledgeListItemClickCallback mCallback){
        this.mCallback = mCallback;
    }

    public KnowledgeListAdapter(Context context, ArrayList<Knowledge> mKnowledgeList) {
        mContext = context;
        this.mKnowledgeList = mKnowledgeList;
    }

    @Override
    public KnowledgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_knowledge, parent, false);
        return new KnowledgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KnowledgeViewHolder holder, int position) {
        Knowledge mKnowledge = mKnowledgeList.get(position);

        holder.Title.setText(mKnowledge.getKnowledgeTitle());
        holder.Detail.setText(mKnowledge.getKnowledgeDetail());
        // A picture is loaded only for a non-null, non-empty path; otherwise the placeholder is
        // shown.
        if (mKnowledge.getKnowledgeImage() != null && !mKnowledge.getKnowledgeImage().equals(""))
        {
            Glide.with(mContext)
                    .load(mKnowledge.getKnowledgeImage())
                    .into(holder.Image);
        }
        else
        {
            // Setting the placeholder explicitly matters because rows are recycled. Without it, a
            // recycled ImageView would keep the previous row's picture.
            holder.Image.setImageResource(R.drawable.placeholder_noimage);
        }

        holder.CreateTime.setText(mKnowledge.getKnowledgeCreateTime());
        // A creator "X" is shown as "Creater : X " with a trailing space.
        holder.Creater.setText("Creater : " + mKnowledge.getKnowledgeCreater() + " ");

        // The listener is replaced on every bind.
        holder.Frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // getAdapterPosition is read when tapped, so it follows later list changes. It
                    // may be RecyclerView.NO_POSITION during removal.
                    mCallback.KnowledgeListItemClick(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list shows zero rows instead of failing in getItemCount.
        if(mKnowledgeList != null && mKnowledgeList.size() > 0){
            return mKnowledgeList.size();
        }else{
            return 0;
        }
    }

    /**
     * The new list is used by reference, and every row is rebound.
     */
    public void setKnowledgeList(ArrayList<Knowledge> mKnowledgeList) {

        this.mKnowledgeList = mKnowledgeList;
        notifyDataSetChanged();
    }

    public class KnowledgeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvKnowledgeTitle)
        TextView Title;

        @BindView(R.id.tvKnowledgeDetail)
        TextView Detail;

        @BindView(R.id.ivKnowledgeImage)
        ImageView Image;

        @BindView(R.id.tvKnowledgeCreateTime)
        TextView CreateTime;

        @BindView(R.id.tvKnowledgeCreater)
        TextView Creater;

        @BindView(R.id.knowledgeItemFrame)
        LinearLayout Frame;

        public KnowledgeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}

/*
 * Shows one machine image per row by loading each ImageMachine's path with Glide into an inflated
 * item view. The list comes in through the constructor and can be swapped later with
 * setMachinePictureList, which redraws every row. getItemCount guards against a null list, so a
 * null list shows no rows and onBindViewHolder is never called for it.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.ImageMachine;
import th.co.valnetor.pttgspmonitor.R;

public class MachinePictureListAdapter extends RecyclerView.Adapter<MachinePictureListAdapter.MachinePictureViewHolder>
{
    private Context mContext;
    /**
     * The constructor replaces this list with the caller's list, which is stored without copying,
     * so the caller's changes show up on the next rebind.
     */
    private ArrayList<ImageMachine> mPicturePathList = new ArrayList<>();

    public MachinePictureListAdapter( Context context, ArrayList<ImageMachine> picturePathList ) {
        mPicturePathList = picturePathList;
        mContext = context;
    }

    @Override
    public MachinePictureViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        // Inflates with attachToRoot false; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_machine_picture, parent, false);
        return new MachinePictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder( MachinePictureViewHolder holder, int position ) {
        String imagePath = mPicturePathList.get(position).getImagePath();
        // Glide loads the path asynchronously and cancels any earlier load into the same recycled
        // ImageView, so a reused row does not show the old picture.
        Glide.with(mContext).load(imagePath).into(holder.mMachinePicture);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return mPicturePathList != null && mPicturePathList.size() > 0 ?
                mPicturePathList.size() : 0;
    }

    public void setMachinePictureList( ArrayList<ImageMachine> pathList ) {
        mPicturePathList = pathList;
        // Redraws every row, because the new list may differ from the old one in any position.
        notifyDataSetChanged();
    }

    public class MachinePictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivMachinePicture)
        ImageView mMachinePicture;

        public MachinePictureViewHolder( View view ) {
            super(view);

            // Fills mMachinePicture through the generated binding; this must run before
            // onBindViewHolder uses the field.
            ButterKnife.bind(this, view);
        }
    }
}

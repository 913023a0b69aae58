/*
 * Shows a swipeable series of machine images, one page per image path or URL in the given list.
 * instantiateItem inflates item_image_slide, loads the image into it with Glide, adds the page to
 * the container and returns the page view as its key. destroyItem removes that same view, and
 * isViewFromObject matches by identity.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.R;

public class MachineImageViewPagerAdapter extends PagerAdapter{

    private Context mContext;
    private LayoutInflater layoutInflater;

    private ArrayList<String> mImageList;

    public MachineImageViewPagerAdapter(Context mContext, ArrayList<String> mImageList) {
        this.mContext = mContext;
        this.mImageList = mImageList;
    }

    @Override
    public int getCount() {
        int size = 0;

        // A null or empty list yields zero pages, so instantiateItem is never called for it.
        if (mImageList != null && mImageList.size() > 0) {
            size = mImageList.size();
        }
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh view is inflated for each page; views are not reused between positions.
        View itemView = layoutInflater.inflate(R.layout.item_image_slide, null);
        ImageView imageView = itemView.findViewById(R.id.ivMachine);
        Glide.with(mContext)
                .load(mImageList.get(position))
                .into(imageView);
        // The page must be added to the container here, because the pager only displays views the
        // adapter inserts.
        container.addView(itemView, 0);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so this undoes exactly that add.
        container.removeView((View) object);
    }
}

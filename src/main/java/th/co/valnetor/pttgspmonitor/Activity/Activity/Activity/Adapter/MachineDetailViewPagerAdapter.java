/*
 * Supplies two tabbed pages for one Check: page 0 is a MachineDetailFragment and page 1 a
 * MachineCommentFragment, both built from the Check passed to the constructor. getTabView builds a
 * custom tab label whose text comes from getPageTitle, which reads the menu string array by
 * position.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.MachineCommentFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.MachineDetailFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Check;
import th.co.valnetor.pttgspmonitor.R;

public class MachineDetailViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    private Check mCheck;

    public MachineDetailViewPagerAdapter(Context context, FragmentManager fm, Check mCheck) {
        super(fm);
        this.context = context;
        this.mCheck = mCheck;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so positions 0 and 1 are the ones
        // used.
        switch (position) {
            case 0: return MachineDetailFragment.newInstance(mCheck);
            case 1: return MachineCommentFragment.newInstance(mCheck);
            default: return null;
        }
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases in getItem and to the usable entries of the menu
        // array.
        return 2;
    }

    /*
       * Customize the view of Tab Item
     */
    public View getTabView(int position) {
        // Inflated without a parent; the caller attaches the returned view to its tab.
        TextView mTab = (TextView) LayoutInflater.from(context).inflate(R.layout.tab_main_custom, null);
        mTab.setText(getPageTitle(position));
        // The padding is in pixels and separates the label from any compound drawable.
        mTab.setCompoundDrawablePadding(20);
        return mTab;
    }

    public CharSequence getPageTitle(int position) {
        // The menu array needs an entry for each position from 0 to getCount() - 1.
        return context.getResources().getStringArray(R.array.menu)[position];
    }

}

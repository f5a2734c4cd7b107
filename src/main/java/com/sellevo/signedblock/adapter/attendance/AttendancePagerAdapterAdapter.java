/*
 * Supplies pages to a fragment pager. The page count follows the size of the given fragment list,
 * and each page is built through a static factory. Position 0 gets an
 * AttendancePagerAdapterFragment and every later position gets an AttendancePagerAdapterFragment2,
 * and each one receives its position and the company id passed to the constructor.
 */
package com.sellevo.signedblock.adapter.attendance;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellevo.signedblock.activity.attendance.fragment.AttendancePagerAdapterFragment;
import com.sellevo.signedblock.activity.attendance.fragment.AttendancePagerAdapterFragment2;

import java.util.ArrayList;

public class AttendancePagerAdapterAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private ArrayList<Fragment> list;
    private String companyId;

    public AttendancePagerAdapterAdapter(Context mContext, FragmentManager fm, ArrayList<Fragment> list, String companyId) {
        super(fm);
        this.mContext=mContext;
        this.list=list;
        this.companyId=companyId;
    }

    @Override
    public int getCount() {
        // The page count equals the list size, so a list of three entries yields positions 0 to 2.
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return AttendancePagerAdapterFragment.newInstance(position, companyId);
        }
        else {
            return AttendancePagerAdapterFragment2.newInstance(position, companyId);
        }
    }
}

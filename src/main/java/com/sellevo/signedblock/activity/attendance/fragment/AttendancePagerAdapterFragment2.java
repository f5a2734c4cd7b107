/*
 * Hosts four approval-list tabs in a ViewPager under a sliding tab strip, with each page built as
 * an AttendanceApproveListFragment2. initView reads the tab titles, creates the pager adapter,
 * attaches it to the pager and strip, and then reads the company id. When a page is needed, the
 * adapter calls newInstance with the page position and the current company id and records the page
 * in mArrayFragment. fetchData is empty, so data loading happens only inside the pages.
 */
package com.sellevo.signedblock.activity.attendance.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.LazyFragment;

import java.util.ArrayList;

public class AttendancePagerAdapterFragment2 extends LazyFragment {
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Filled in initTab with four instances of this same class; the adapter uses only the list's
     * size, and getItem creates the real pages.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    //tab名称
    private String[] mTitles = null;
    /**
     * Holds the page fragments by position once getItem has built them; slots stay null until
     * then.
     */
    private AttendanceApproveListFragment2[] mArrayFragment;
    private MyPagerAdapter mAdapter;
    private String companyId="";

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Titles are indexed by page position 0 to 3 in getPageTitle, so approve_tab must have at
        // least four entries.
        mTitles = getResources().getStringArray(R.array.approve_tab);
        initTab();
        // getItem reads this field at page creation, so pages receive whatever value it holds at
        // that point.
        companyId=getArguments().getString("companyId");
    }

   /**
    * Only the companyId argument is read back, in initView; tabPosition is stored but unused here.
    */
   public static AttendancePagerAdapterFragment2 newInstance(int position, String companyId) {
        AttendancePagerAdapterFragment2 contractTakeListFragment = new AttendancePagerAdapterFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("tabPosition", position);
        bundle.putString("companyId",companyId);
        contractTakeListFragment.setArguments(bundle);
        return contractTakeListFragment;
    }

    private void initTab() {
        //创建4个fragment
        mFagments.add(new AttendancePagerAdapterFragment2());
        mFagments.add(new AttendancePagerAdapterFragment2());
        mFagments.add(new AttendancePagerAdapterFragment2());
        mFagments.add(new AttendancePagerAdapterFragment2());
        // Sized from mFagments, so there is one slot for each of the four pages.
        mArrayFragment = new AttendanceApproveListFragment2[mFagments.size()];
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        //viewPager加载adapter
        viewPager.setAdapter(mAdapter);
        //tab_layout加载viewpager
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Nothing to load here; each page fetches for itself.
     */
    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_attendance_pager_adapter;
    }


    //mAdapter的数据源是fragment，使用的是FragmentPagerAdapter
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Always 4 here, the number of entries added in initTab.
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An array shorter than the page count makes this throw
            // ArrayIndexOutOfBoundsException.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Position is passed on as the page's tabPosition; for example, page 0 becomes
            // newInstance(0, companyId) and is stored in mArrayFragment[0].
            AttendanceApproveListFragment2 fragment = AttendanceApproveListFragment2.newInstance(position,companyId);
            mArrayFragment[position] = fragment;
            return fragment;
        }
    }
}

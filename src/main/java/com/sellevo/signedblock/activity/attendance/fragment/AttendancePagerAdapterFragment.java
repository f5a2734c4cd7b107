/*
 * Hosts four tabs of approval lists in a ViewPager under a sliding tab strip. initView loads the
 * tab titles, creates the pager adapter, attaches it to the pager, links the strip, and then reads
 * the company id from the arguments. When a page is needed, the adapter builds it through
 * AttendanceApproveListFragment.newInstance with the page position and the company id current at
 * that moment, and records it in mArrayFragment. fetchData is empty, so this container loads no
 * data itself.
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

public class AttendancePagerAdapterFragment extends LazyFragment {
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * These four fragments have no arguments and are never shown; they only set the page count
     * that getCount returns, while getItem builds its own pages.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    //tab名称
    private String[] mTitles = null;
    private AttendanceApproveListFragment[] mArrayFragment;
    private MyPagerAdapter mAdapter;
    private String companyId="";

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getPageTitle indexes this array directly by page position 0 to 3, so it needs at least
        // four entries.
        mTitles = getResources().getStringArray(R.array.approve_tab);
        initTab();
        // Assigned after the adapter is attached; getItem reads this field whenever it builds a
        // page.
        companyId=getArguments().getString("companyId");
    }

  /**
   * Stores tabPosition and companyId, but only companyId is read back, in initView.
   */
  public static AttendancePagerAdapterFragment newInstance(int position, String companyId) {
        AttendancePagerAdapterFragment contractTakeListFragment = new AttendancePagerAdapterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabPosition", position);
        bundle.putString("companyId",companyId);
        contractTakeListFragment.setArguments(bundle);
        return contractTakeListFragment;
    }

    private void initTab() {
        //创建4个fragment
        mFagments.add(new AttendanceApproveListFragment());
        mFagments.add(new AttendanceApproveListFragment());
        mFagments.add(new AttendanceApproveListFragment());
        mFagments.add(new AttendanceApproveListFragment());
        // One slot per page, four in all, because it is sized from mFagments.
        mArrayFragment = new AttendanceApproveListFragment[mFagments.size()];
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        //viewPager加载adapter
        viewPager.setAdapter(mAdapter);
        //tab_layout加载viewpager
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Left empty; each page loads its own data.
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
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws ArrayIndexOutOfBoundsException if approve_tab has fewer entries than there
            // are pages.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Page position becomes the child's tabPosition; for example, page 3 is newInstance(3,
            // companyId). The new page is also stored at the same index in mArrayFragment.
            AttendanceApproveListFragment fragment = AttendanceApproveListFragment.newInstance(position,companyId);
            mArrayFragment[position] = fragment;
            return fragment;
        }
    }
}

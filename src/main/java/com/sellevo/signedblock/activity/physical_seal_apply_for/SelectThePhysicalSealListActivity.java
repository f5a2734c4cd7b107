/*
 * Hosts two fragment pages, a seal cabinet list and a physical seal list, under a segmented tab
 * bar whose titles come from array_seal_tab_list. Selecting a tab moves the pager, and swiping the
 * pager updates the tab bar. The starting page comes from the "tab" extra. mTitles must be loaded
 * before initTab, because setTabData and getPageTitle read it.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.fragment.SelPhysicalSealListFragment;
import com.sellevo.signedblock.activity.physical_seal_apply_for.fragment.SelSealCabinetListFrament;
import com.sellevo.signedblock.base.BaseActivity;

import java.util.ArrayList;

public class SelectThePhysicalSealListActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Its size sets the adapter's page count, but getItem creates its own fragment for each
     * position.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles = null;
    private MyPagerAdapter mAdapter;
    /**
     * Index of the starting page, taken from the "tab" extra with a default of 0.
     */
    private int mTab = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_for_use_seal_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("选择印章");
        // Must run before initTab, which hands these titles to the tab bar.
        mTitles = this.getResources().getStringArray(R.array.array_seal_tab_list);
        initTab();
    }

    private void initTab(){
        mTab = getIntent().getIntExtra("tab", 0);
        mFagments.add(new SelSealCabinetListFrament());
        mFagments.add(new SelPhysicalSealListFragment());
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This is set after the listeners are attached, so a starting page other than 0 fires
        // onPageSelected and moves the tab bar to match. With mTab 0 the pager does not change,
        // and the tab bar stays on its first tab.
        viewPager.setCurrentItem(mTab);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * getPageTitle indexes mTitles directly, so the string array needs at least one entry per
     * page, two here. getItem returns the cabinet list for position 0 and the physical seal list
     * for any other position.
     */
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0){
                return new SelSealCabinetListFrament();
            } else {
                return new SelPhysicalSealListFragment();
            }
        }
    }
}

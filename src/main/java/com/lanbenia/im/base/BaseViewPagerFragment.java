/*
 * Builds a tabbed pager screen whose titles and pages come from subclasses. initData gets the
 * titles and gives them to the SegmentTabLayout. It then lets getFragmentData fill the shared
 * fragments list, and only after that sets the adapter, which reads the list for its count and
 * pages. Tab taps move the pager and page swipes move the tab, keeping both on the same index.
 */
package com.lanbenia.im.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanbenia.im.R;
import com.lanbenia.im.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewPagerFragment<P extends XPresent> extends BaseFragment<P>
        implements OnTabSelectListener {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout mTabLayout;

    private String[] pagerTitle;

    /**
     * Filled by subclasses in getFragmentData and read directly by MyPagerAdapter, so it must be
     * filled before initViewPager sets the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initViewPager() {
        // The child fragment manager keeps the pages nested under this fragment.
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mTabLayout.setOnTabSelectListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Paired with onTabSelect so that swipes and tab taps stay on the same index.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pagerTitle = getPageTitle();
        mTabLayout.setTabData(pagerTitle);
        getFragmentData(fragments);
        initViewPager();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_main;
    }


    protected abstract String[] getPageTitle();

    protected abstract void getFragmentData(List<Fragment> fragments);


    @Override
    public void onTabSelect(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    class MyPagerAdapter extends FragmentPagerAdapter {


        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Looks up titles by page position, so getPageTitle must return at least as many
            // titles as there are fragments, or this throws ArrayIndexOutOfBoundsException.
            return pagerTitle[position];
        }
    }


}

/*
 * Shows the list of physical seal applications as two swipeable tab pages. Each page is a list
 * fragment created from its position, and each tab title comes from a string array resource. The
 * starting tab is taken from the launching intent. The header button opens the application form
 * with a company id read from shared preferences.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.fragment.PhysicalSealApplyForListFragment;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;

import java.util.ArrayList;

/**
 * 物理印章申请列表界面
 */
public class PhysicalSealMainListActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    private MyPagerAdapter mAdapter;
    /**
     * Only the size of this list is used, to set the page count to two. The pages themselves are
     * created fresh in getItem.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<Fragment>();
    private String[] mTitles = null;
    /**
     * Filled by getItem as each page is created. A slot stays null until its page has been
     * created.
     */
    private PhysicalSealApplyForListFragment[] mArrayFragment;

    private int mTab = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_physical_seal_apply_for_list;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // Swaps the plain header action for the styled one and labels it with the apply text.
        mBaseTvMore.setVisibility(View.GONE);
        mBaseTvMoreAndBg.setVisibility(View.VISIBLE);
        mBaseTvMoreAndBg.setText(R.string.seal_apply);
        mBaseTvTitle.setText(R.string.physical_seal_apply_for);

        // Titles must be loaded before initTab, because the adapter's getPageTitle reads them when
        // the tab layout attaches.
        mTitles = getResources().getStringArray(R.array.physical_seal_apply_for_list);
        initTab();

        mBaseTvMoreAndBg.setOnClickListener(v -> {
            // The company id comes from the "company_physical_seal" preference and is passed as
            // the "companyId" extra. A missing preference yields the library's default string.
            String companyId = SPUtils.getInstance().getString("company_physical_seal");
            ActivityStartManager.startActivity(mActivity, PhysicalSeaApplyForActivity.class,
                    "companyId", companyId);
        });
    }

    private void initTab() {
        // The "tab" extra picks the first page shown, and 0 is used when it is absent.
        mTab = getIntent().getIntExtra("tab", 0);

        mFagments.add(new PhysicalSealApplyForListFragment());
        mFagments.add(new PhysicalSealApplyForListFragment());
        // Sized after both fragments are added, so it holds one slot per page.
        mArrayFragment = new PhysicalSealApplyForListFragment[mFagments.size()];
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        // ViewPager keeps the requested index within the valid page range, so an out-of-range tab
        // extra lands on the nearest valid page.
        viewPager.setCurrentItem(mTab);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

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
            // The title array needs at least as many entries as there are pages, or indexing it
            // here throws.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // The page's position is passed to the new fragment, which lets the two tabs show
            // different lists. Each created instance is also recorded in mArrayFragment.
            PhysicalSealApplyForListFragment physicalSealApplyForListFragment = PhysicalSealApplyForListFragment.newInstance(position);
            mArrayFragment[position] = physicalSealApplyForListFragment;
            return physicalSealApplyForListFragment;
        }
    }
}

/*
 * Shows three approval-list pages in a ViewPager under a sliding tab strip, and gives the header a
 * button that starts a new approval flow for the organisation the screen was opened for. initView
 * sets the titles, loads the tab labels and calls initTab. initTab reads the starting tab and
 * organisation id from the launching Intent, sizes the pager from mFagments and links the tab
 * strip to it. The pager adapter builds each page itself through
 * ApprovalMainListFragment.newInstance, choosing the query type by position. The plain fragments
 * in mFagments therefore only set the page count.
 */
package com.sellevo.signedblock.activity.approval;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.ArrayList;

public class ApprovalMainListActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles = null;
    private int mTab = 0;
    private MyPagerAdapter mAdapter;
    private ApprovalMainListFragment[] mArrayFragment;
    private String companyId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A stored status of 1 picks a fixed title; any other stored value falls back to the
        // blockchain approval string resource.
        int status = SPUtils.getInstance().getInt("government_status");
        mBaseTvTitle.setText(status == 1 ? "审批申请" : getString(R.string.blockchain_approval));
        mBaseTvMore.setText(R.string.launch_approval);
        mTitles = getResources().getStringArray(R.array.approval_main_list);
        initTab();
        mBaseTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // companyId is read from the launching Intent in initTab. When no organisation was
                // passed, the flow is blocked with a toast and the next screen is not started.
                if (CommonUtils.isEmpty(companyId)) {
                    toast("暂无所属机构,请加入机构后才能操作");
                    return;
                }
                Intent intent = new Intent(mActivity, FileChannelActivity.class);
                intent.putExtra("mainId", companyId);
                intent.putExtra("signingOrder", 4);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // With three pages, a limit of 3 keeps every other page within range of the current one,
        // so no page is destroyed while switching tabs.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initEvent() {

    }

    private void initTab() {
        mTab = getIntent().getIntExtra("tab", 0);
        companyId = getIntent().getStringExtra("companyId");
        mFagments.add(new ApprovalMainListFragment());
        mFagments.add(new ApprovalMainListFragment());
        mFagments.add(new ApprovalMainListFragment());
        mArrayFragment = new ApprovalMainListFragment[mFagments.size()];
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // The strip is linked only after the adapter is set, since it takes its tab count and
        // titles from the pager's adapter; the starting tab from the "tab" extra defaults to 0.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(mTab);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_approval_main_list;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from R.array.approval_main_list, which needs at least as many entries as
            // getCount returns (three), or this index fails.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 queries type 1, position 1 type 0 and position 2 type 2; any other
            // position would keep 0. The built fragment is also stored in mArrayFragment at the
            // same position.
            int queryType = 0;
            if (position == 0) {
                queryType = 1;
            } else if (position == 1) {
                queryType = 0;
            } else if (position == 2) {
                queryType = 2;
            }
            ApprovalMainListFragment approvalApplyListFragment = ApprovalMainListFragment.newInstance(queryType);
            mArrayFragment[position] = approvalApplyListFragment;
            return approvalApplyListFragment;
        }

    }

}

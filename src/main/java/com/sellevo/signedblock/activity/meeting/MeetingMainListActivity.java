/*
 * Hosts two meeting-list tabs in a ViewPager under a sliding tab strip and offers an action to
 * start a new meeting. The title depends on the stored "government_status" value, the tab titles
 * come from a string array, and the starting tab comes from the "tab" intent extra. Starting a
 * meeting requires an auth status other than 0; otherwise a confirm dialog leads to the
 * audit-status check.
 */
package com.sellevo.signedblock.activity.meeting;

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
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.util.ArrayList;

/**
 * 区块链会议主页面
 */
public class MeetingMainListActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyPagerAdapter mAdapter;
    /**
     * Its size sets the page count (2), while the pages actually shown are built separately by
     * MyPagerAdapter.getItem.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Must have at least as many entries as mFagments, since getPageTitle indexes it directly.
     */
    private String[] mTitles = null;
    private int mTab = 0;
    /**
     * Holds the fragment created for each position; it is sized from mFagments, so only positions
     * 0 and 1 fit.
     */
    private MeetingMainListFragment[] mArrayFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_meeting_main_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // SPUtils.getInt returns -1 for a missing key, so only a stored value of exactly 1 selects
        // the fixed notice title.
        int government_status = SPUtils.getInstance().getInt("government_status");
        mBaseTvTitle.setText(government_status == 1 ? "会议通知" : getString(R.string.blockchain_meeting));
        mBaseTvMore.setText(R.string.initiate_meeting);
        mBaseTvMore.setTextColor(getColor(R.color.theme_color));
        // 初始化Tab
        mTitles = getResources().getStringArray(R.array.meeting_main_list);
        // initTab runs after mTitles is loaded because the tab strip reads the page titles when it
        // is attached.
        initTab();
        mBaseTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 人员是否认证
                if (UserSPUtils.getInstance().getAuthStatus() == 0) {
                    showPersonAuthDialog();
                } else {
                    ActivityStartManager.startActivity(mActivity, InitiateMeetingActivity.class);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    private void showPersonAuthDialog() {
        // Only the confirm button starts the audit-status query; any other click id falls through
        // the switch and does nothing here.
        new ConfirmDialog(mActivity, 13, v -> {
            switch (v.getId()) {
                case R.id.dialog_confirm_tv_confirm:{
                    YqlIntentUtils.queryAuditStatus(mActivity);
                    break;
                }
            }
        }).showDialog();
    }

    private void initTab() {
        // A missing extra opens the first tab; ViewPager clamps values past the last page to the
        // last page.
        mTab = getIntent().getIntExtra("tab", 0);
        mFagments.add(new MeetingMainListFragment());
        mFagments.add(new MeetingMainListFragment());
        mArrayFragment = new MeetingMainListFragment[mFagments.size()];
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        //点击tab时变化
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(mTab);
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Example: position 0 gets queryType 2 and position 1 gets queryType 1, so the two
            // tabs query different lists. getItem runs only when the FragmentManager holds no
            // fragment yet for that position.
            MeetingMainListFragment fragment = MeetingMainListFragment.newInstance(position == 0 ? 2 : 1);
            mArrayFragment[position] = fragment;
            return fragment;
        }
    }
}

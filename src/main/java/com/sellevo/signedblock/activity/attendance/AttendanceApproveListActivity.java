/*
 * Shows the attendance-approval screen: a toolbar with a back button and two toggle labels, a
 * sliding tab strip and a ViewPager of approval lists. initView builds a four-page MyPagerAdapter
 * and ties the tab strip to it. initData reads companyId and tab from the launching Intent.
 * initEvent then installs a second adapter with two fragments on the same pager, and that adapter
 * is the one the pager ends up showing. Tapping either toggle recolours the pair, stores the
 * chosen type in mApproveType, posts it on the default EventBus and moves the pager to that index.
 */
package com.sellevo.signedblock.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.fragment.AttendanceApproveListFragment;
import com.sellevo.signedblock.activity.attendance.fragment.AttendancePagerAdapterFragment;
import com.sellevo.signedblock.activity.attendance.fragment.AttendancePagerAdapterFragment2;
import com.sellevo.signedblock.adapter.attendance.AttendancePagerAdapterAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.utils.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AttendanceApproveListActivity extends BaseActivity {

    /**
     * The two pages handed to AttendancePagerAdapterAdapter in initEvent.
     */
    private ArrayList<Fragment> list;
    private String[] mTitles = null;
    /**
     * Only its size matters to MyPagerAdapter, because getItem builds fresh fragments instead of
     * returning these entries.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private int mApproveType = 0; // 查看何种审批，0：请假，1：补卡
    /**
     * Holds the fragment last built for each position by MyPagerAdapter.getItem; initTab sizes it
     * to match mFagments.
     */
    private AttendanceApproveListFragment[] mArrayFragment;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private AttendancePagerAdapterAdapter mAdapter1;
    private String companyId;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    private int tab;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        tvTitle.setText(R.string.checking_in_approval);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // The titles come from a resource array that must have at least as many entries as
        // mFagments, because getPageTitle indexes it directly.
        mTitles = getResources().getStringArray(R.array.approve_tab);
        initTab();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        companyId = intent.getStringExtra("companyId");
        // Defaults to 0, the first page, when the caller gives no tab extra.
        tab = intent.getIntExtra("tab", 0);
    }

    @Override
    protected void initEvent() {
        list = new ArrayList<Fragment>();
        list.add(new AttendancePagerAdapterFragment());
        list.add(new AttendancePagerAdapterFragment2());
        // Reads the companyId stored by initData, so initData must have run before this.
        Utils.runOnUiThread(() -> {
                    mAdapter1 = new AttendancePagerAdapterAdapter(mContext, getSupportFragmentManager(), list, companyId);
                    // Replaces the MyPagerAdapter set in initTab, so the pager now holds the two
                    // fragments in list.
                    viewPager.setAdapter(mAdapter1);
                    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                        }
                    });
                    viewPager.setCurrentItem(mApproveType);
                    // The second call wins, so the launching tab extra decides the opening page
                    // rather than mApproveType; for example, tab=1 opens the second fragment.
                    viewPager.setCurrentItem(tab);
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_ask_off, R.id.tv_fill_clock})
    public void click(final View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ask_off:
                // The tapped label gets white text on the theme colour, and the other returns to
                // dark text on light grey, so only the tapped one looks selected.
                tvAskOff.setTextColor(getColor(R.color.white));
                tvAskOff.setBackgroundColor(getColor(R.color.theme_color));
                tvFillClock.setTextColor(getColor(R.color.c_333333));
                tvFillClock.setBackgroundColor(getColor(R.color.c_f0f1f2));
                mApproveType = 0;
                // mApproveType must be set first, because postApproveType copies it into the
                // event.
                postApproveType();
                viewPager.setCurrentItem(mApproveType);
                break;
            case R.id.tv_fill_clock:
                tvAskOff.setTextColor(getColor(R.color.c_333333));
                tvAskOff.setBackgroundColor(getColor(R.color.c_f0f1f2));
                tvFillClock.setTextColor(getColor(R.color.white));
                tvFillClock.setBackgroundColor(getColor(R.color.theme_color));
                mApproveType = 1;
                postApproveType();
                viewPager.setCurrentItem(mApproveType);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps mApproveType in a MessageBean inside a MsgEventBean tagged with type 31, then posts it
     * on the default EventBus to any subscriber of that bean.
     */
    private void postApproveType() {
        MsgEventBean bean = new MsgEventBean();
        bean.type = 31;
        MessageBean messageBean = new MessageBean();
        messageBean.setType(mApproveType);
        bean.obj = messageBean;
        EventBus.getDefault().post(bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTab() {
        mFagments.add(new AttendanceApproveListFragment());
        mFagments.add(new AttendanceApproveListFragment());
        mFagments.add(new AttendanceApproveListFragment());
        mFagments.add(new AttendanceApproveListFragment());
        // Starts with empty slots, one per page, which getItem fills as pages are created.
        mArrayFragment = new AttendanceApproveListFragment[mFagments.size()];
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Binds the tab strip to this adapter, which supplies its page count and titles.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_attendance_approve_list;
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
            // Each call makes a new fragment from the position and the companyId that is current
            // at that moment; it is stored in mArrayFragment before being returned.
            AttendanceApproveListFragment attendanceApproveListFragment = AttendanceApproveListFragment.newInstance(position, companyId);
            mArrayFragment[position] = attendanceApproveListFragment;
            return attendanceApproveListFragment;
        }
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ask_off)
    TextView tvAskOff;
    @BindView(R.id.tv_fill_clock)
    TextView tvFillClock;

}

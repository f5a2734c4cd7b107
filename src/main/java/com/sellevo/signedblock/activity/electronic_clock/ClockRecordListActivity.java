/*
 * Shows a screen of clock records with pull-to-refresh, load-more paging and a date row, built on
 * BaseActivity's getLayout, initView, initData and initEvent hooks. Three helpers are created with
 * the activity and get it as their owner. A view model's init runs from initData and again on each
 * resume. An event processor takes the refresh, load-more, item-child and three button clicks. A
 * view-data object holds clockDate and the rows. The helpers reach back through the getters and
 * change the screen through updateTime and setRefreshing.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.ClockRecordListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.ClockRecordListEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.attendance.ClockRecordListViewData;
import com.sellevo.signedblock.view_model.ClockRecordListViewModel;

public class ClockRecordListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
     TextView mTvTitle;

    @BindView(R.id.add_folder_list_tl)
     Toolbar mToolbar;

    @BindView(R.id.sr_layout)
     SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.enterprise_manager_rv)
     RecyclerView mRecyclerView;

    @BindView(R.id.tv_clock_date)
     TextView tvClockDate;

    @BindView(R.id.tv_right)
    TextView tvRight;

    private ClockRecordListAdapter mAdapter;
    /**
     * These initializers run when the activity object is constructed, so the helpers receive it
     * before any view has been bound.
     */
    private ClockRecordListViewModel mViewModel = new ClockRecordListViewModel(this);
    private ClockRecordListEventProcessor mProcessor = new ClockRecordListEventProcessor(this);
    private ClockRecordListViewData mViewData = new ClockRecordListViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_clock_record_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout brings its own toolbar with mTvTitle, so the base class toolbar is hidden to
        // avoid a second title bar.
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.clocking_record);
        // ImmersionBar pads mToolbar by the status bar height so the title is not drawn under the
        // status bar.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(ClockRecordListActivity.this, true);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is built from mViewData.mDatas, and the processor and view model reach the
        // same view data and adapter through the getters.
        mAdapter = new ClockRecordListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter.bindToRecyclerView(mRecyclerView);

        tvRight.setText(getString(R.string.go_to_fill_clock));
        tvRight.setTextColor(getColor(R.color.theme_color));
        setViewAnimator(mRefreshLayout);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init runs again each time the activity resumes, not only from initData, so the data is
        // rebuilt after returning from any other screen.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // mAdapter is created in initView, so this hook must run after it or these calls fail on a
        // null adapter; one processor object serves as refresh, load-more and item-child listener.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    public String getClockDate() {
        return mViewData.clockDate;
    }

    public ClockRecordListAdapter getAdapter() {
        return mAdapter;
    }

    public ClockRecordListViewModel getViewModel() {
        return mViewModel;
    }

    public ClockRecordListEventProcessor getProcessor() {
        return mProcessor;
    }

    public ClockRecordListViewData getViewData() {
        return mViewData;
    }

    @OnClick({R.id.iv_back,R.id.cl_sel_date,R.id.tv_right})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public void updateTime() {
        // With no date chosen the placeholder prompt is shown; once clockDate is set it is shown
        // in the darker text color.
        if(CommonUtils.isEmpty(mViewData.clockDate))
        {
            tvClockDate.setText(R.string.please_select_date);
        }
        else
        {
            tvClockDate.setTextColor(getColor(R.color.c_333333));
            tvClockDate.setText(mViewData.clockDate);
        }
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}

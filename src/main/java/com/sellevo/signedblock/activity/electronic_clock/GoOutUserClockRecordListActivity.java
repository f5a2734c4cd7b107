/*
 * Shows outing clock records in a list with pull-to-refresh and paging. Refresh, item-child
 * clicks, load-more, and taps on back and on the date all go to the event processor. The view
 * model starts loading in initData. The adapter is built over the view data's mDatas list.
 * refreshAllview, updateTime and setRefreshing let other classes update the title, the date and
 * the refresh spinner.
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
import com.sellevo.signedblock.adapter.attendance.GoOutUserClockRecordListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.GoOutUserClockRecordListEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.attendance.GoOutAllUserClockRecordListViewData;
import com.sellevo.signedblock.view_model.attendance.GoOutUserClockRecordListViewModel;

public class GoOutUserClockRecordListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_clock_date)
    TextView tvClockDate;

    private GoOutUserClockRecordListViewModel mViewModel = new GoOutUserClockRecordListViewModel(this);
    private GoOutUserClockRecordListAdapter mAdapter;
    private GoOutUserClockRecordListEventProcessor mProcessor = new GoOutUserClockRecordListEventProcessor(this);
    private GoOutAllUserClockRecordListViewData mViewData = new GoOutAllUserClockRecordListViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden. This layout's own toolbar sits under the status bar through
        // ImmersionBar, with dark status-bar icons.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter holds the exact list instance in mViewData.mDatas at construction time.
        mAdapter = new GoOutUserClockRecordListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Binding the adapter to the recycler view gives load-more a view to attach to.
        mAdapter.bindToRecyclerView(mRecyclerView);
    }


    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // These calls use mAdapter, which initView creates, so they must run after initView.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_go_out_user_clock_record_list;
    }


    @OnClick({R.id.iv_back, R.id.tv_clock_date})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }


    public GoOutUserClockRecordListAdapter getAdapter() {
        return mAdapter;
    }

    public GoOutUserClockRecordListViewModel getViewModel() {
        return mViewModel;
    }

    public GoOutUserClockRecordListEventProcessor getProcessor() {
        return mProcessor;
    }

    public GoOutAllUserClockRecordListViewData getViewData() {
        return mViewData;
    }



    public void refreshAllview() {
        mTvTitle.setText(R.string.go_out_clock_record);
    }

    public void updateTime() {
        // The date text switches to c_333333 once a date is set.
        tvClockDate.setTextColor(getColor(R.color.c_333333));
        tvClockDate.setText(mViewData.clockDate);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}

/*
 * Shows a paged performance-details list with pull-to-refresh. initView sets the base toolbar's
 * title and builds the adapter over the view data's list. initData starts loading through the view
 * model. initEvent gives load-more and refresh events to the event processor. The view model and
 * processor are built with this activity, and they can use the getters and setRefreshing to reach
 * the adapter, the view data and the refresh spinner.
 */
package com.sellevo.signedblock.activity.task;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.PerformanceDetailsParentAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.task.PerformanceDetailsEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.task.PerformanceDetailsViewData;
import com.sellevo.signedblock.view_model.task.PerformanceDetailsViewModel;

/**
 * @description 业绩详情
 */
public class PerformanceDetailsActivity extends BaseActivity {

    @BindView(R.id.rvRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;

    private PerformanceDetailsParentAdapter mAdapter;
    /**
     * Built while the activity object is constructed, before the views are bound, so mRecyclerView
     * and mRefreshLayout are still null at that point.
     */
    private PerformanceDetailsViewModel mViewModel = new PerformanceDetailsViewModel(this);
    private PerformanceDetailsEventProcessor mProcessor = new PerformanceDetailsEventProcessor(this);
    private PerformanceDetailsViewData mViewData = new PerformanceDetailsViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_performance_details;
    }

    @Override
    protected void initView(Bundle savedInstanceData) {
        mBaseTvTitle.setText(mActivity.getString(R.string.performance_details));
        initRecyclerView();
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // mAdapter must already exist from initView. Here load-more is enabled only after its
        // listener is set.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setEnableLoadMore(true);
    }

    private void initRecyclerView() {
        // The adapter holds the view data's list itself, so rows follow whatever is stored in
        // mViewData.mDatas.
        mAdapter = new PerformanceDetailsParentAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    public PerformanceDetailsParentAdapter getAdapter() {
        return mAdapter;
    }

    public PerformanceDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public PerformanceDetailsEventProcessor getProcessor() {
        return mProcessor;
    }

    public PerformanceDetailsViewData getViewData() {
        return mViewData;
    }

    /**
     * The null check makes the call a no-op when the refresh layout is not bound.
     */
    public void setRefreshing(boolean isRefreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(isRefreshing);
        }
    }

}

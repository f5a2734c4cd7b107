/*
 * Shows a paged performance ranking list with pull-to-refresh and a tappable screen-time selector.
 * initView titles the base toolbar and builds the adapter over the view data's list. initData
 * starts loading through the view model. initEvent hands item clicks, load-more and refresh events
 * to the event processor, and taps on the selector go to the same processor. The getters and
 * setRefreshing give the view model and processor, both built with this activity, access to the
 * adapter, the data, the tvScreenTime label and the spinner.
 */
package com.sellevo.signedblock.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.PerformanceRankingParentAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.task.PerformanceRankingEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.task.PerformanceRankingViewData;
import com.sellevo.signedblock.view_model.task.PerformanceRankingViewModel;

/**
 * @description 业绩排行
 */
public class PerformanceRankingActivity extends BaseActivity {

    @BindView(R.id.rvRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Public, unlike most bound views here, so code outside this class can set the displayed
     * screen time.
     */
    @BindView(R.id.tv_screen_time)
    public TextView tvScreenTime;
    @BindView(R.id.cl_sel_screen_time)
    ConstraintLayout clSelScreenTime;


    private PerformanceRankingParentAdapter mAdapter;
    private PerformanceRankingViewModel mViewModel = new PerformanceRankingViewModel(this);
    private PerformanceRankingEventProcessor mProcessor = new PerformanceRankingEventProcessor(this);
    private PerformanceRankingViewData mViewData = new PerformanceRankingViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_performance_ranking;
    }

    @Override
    protected void initView(Bundle savedInstanceData) {
        mBaseTvTitle.setText(mActivity.getString(R.string.performance_ranking));
        initRecyclerView();
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // The processor also handles taps on list items, which the details screen does not do.
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // Enabling load-more comes after its listener is set, and mAdapter must already exist from
        // initView.
        mAdapter.setEnableLoadMore(true);
    }

    private void initRecyclerView() {
        // The adapter reads mViewData.mDatas directly, so filling that list is what puts rows on
        // screen.
        mAdapter = new PerformanceRankingParentAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Only the screen-time area is wired to click, and the processor decides what a tap does.
     */
    @OnClick({R.id.cl_sel_screen_time})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public PerformanceRankingParentAdapter getAdapter() {
        return mAdapter;
    }

    public PerformanceRankingViewModel getViewModel() {
        return mViewModel;
    }

    public PerformanceRankingEventProcessor getProcessor() {
        return mProcessor;
    }

    public PerformanceRankingViewData getViewData() {
        return mViewData;
    }

    /**
     * The null check makes the call do nothing when the refresh layout is not bound.
     */
    public void setRefreshing(boolean isRefreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(isRefreshing);
        }
    }

}

/*
 * Shows a vertical, pull-to-refresh list of reports. The activity owns a view model, an event
 * processor, a view data holder whose mDatas list feeds the adapter, and the adapter itself. The
 * view model and processor receive the activity in their constructors and reach back through the
 * public getters and setRefreshing.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.specific_task.LookOverReportListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.specific_task.LookOverReportListEventProcessor;
import com.sellevo.signedblock.view_data.specific_task.LookOverReportListViewData;
import com.sellevo.signedblock.view_model.specific_task.LookOverReportListViewModel;

/**
 * @describe 查看报告列表页面
 */
public class LookOverReportListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;

    private LookOverReportListAdapter mAdapter;
    /**
     * Built while fields are initialized, before any view is bound, so these constructors must not
     * touch the activity's views.
     */
    private final LookOverReportListViewModel mViewModel = new LookOverReportListViewModel(this);
    private final LookOverReportListEventProcessor mProcessor = new LookOverReportListEventProcessor(this);
    private final LookOverReportListViewData mViewData = new LookOverReportListViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.look_over_report);
        //颜色变化
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new LookOverReportListAdapter(mViewData.mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        setViewAnimator(mRefreshLayout);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init also runs on every resume, not only from initData, so the data is requested again
        // whenever the screen returns to the foreground.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // mAdapter is assigned in initView, so this relies on initView having run first.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    public LookOverReportListAdapter getAdapter() {
        return mAdapter;
    }

    public LookOverReportListViewModel getViewModel() {
        return mViewModel;
    }

    public LookOverReportListEventProcessor getProcessor() {
        return mProcessor;
    }

    public LookOverReportListViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean isRefresh) {
        // Unlike the other list screens there is no null check, so this must not be called after
        // the binding has cleared mRefreshLayout.
        mRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_look_over_report_list;
    }
}

/*
 * Shows a pull-to-refresh, paged list of meetings to view, and uses the title bar's right-hand
 * button to export it. The activity creates a view model, an event processor and a view-data
 * holder, passing itself to the first two, and exposes all of them, plus the adapter, through
 * public getters. The adapter is built over the view data's mDatas list. initView must run before
 * initEvent, because initEvent attaches listeners to the adapter that initRecyclerView creates.
 */
package com.sellevo.signedblock.activity.task;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.TheMeetingToSeeListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.task.TheMeetingToSeeListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.task.TheMeetingToSeeListViewData;
import com.sellevo.signedblock.view_model.task.TheMeetingToSeeListViewModel;

public class TheMeetingToSeeActivity extends BaseActivity{
    private TheMeetingToSeeListViewModel mViewModel = new TheMeetingToSeeListViewModel(this);
    private TheMeetingToSeeListEventProcessor mProcessor = new TheMeetingToSeeListEventProcessor(this);
    private TheMeetingToSeeListViewData mViewData = new TheMeetingToSeeListViewData();
    private TheMeetingToSeeListAdapter mAdapter;

    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * 初始化
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(mActivity.getString(R.string.the_meeting_to_see));
        mBaseTvMore.setText(mActivity.getString(R.string.exporting_mailbox));
        mBaseTvMore.setTextColor(getColor(R.color.theme_color));
        // setTextSize(float) takes scaled pixels, so the export label is 17sp.
        mBaseTvMore.setTextSize(17);
        initRecyclerView();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // The refresh spinner cycles through these colours while loading.
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // Rows come from getViewData().mDatas, the list held by mViewData.
        mAdapter = new TheMeetingToSeeListAdapter(getViewData().mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        setHorizontalDivider(mRecyclerView,R.color.color_F7F8FA,R.dimen.dp_10);
        mRecyclerView.setAdapter(mAdapter);
        // Tells the RecyclerView that item changes never change its own size, so it can skip
        // relaying itself out.
        mRecyclerView.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerView);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The first load is delegated to the view model.
        mViewModel.init();
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initEvent() {
        // The same processor serves as the pull-to-refresh listener and the load-more listener.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // The load-more listener needs mRecyclerView, and mAdapter must already exist from
        // initView.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        // Tapping the title bar's export label asks the view model to generate a CSV.
        mBaseTvMore.setOnClickListener((v)-> mViewModel.generateCsv());
    }

    /**
     * 布局id
     *
     */
    @Override
    protected int getLayout() {
        return R.layout.activty_the_meeting_to_see;
    }

    public TheMeetingToSeeListAdapter getAdapter() {
        return mAdapter;
    }

    public TheMeetingToSeeListViewModel getViewModel() {
        return mViewModel;
    }

    public TheMeetingToSeeListEventProcessor getProcessor() {
        return mProcessor;
    }

    public TheMeetingToSeeListViewData getViewData() {
        return mViewData;
    }

    /**
     * Public so that other classes can show or hide the pull-to-refresh spinner.
     */
    public void setRefreshing(boolean refreshing){
        mRefreshLayout.setRefreshing(refreshing);
    }
}

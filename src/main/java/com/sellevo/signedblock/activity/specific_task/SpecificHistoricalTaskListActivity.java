/*
 * Shows the historical task list with pull-to-refresh, paged loading behind a custom footer, item
 * clicks and a sort toggle. One event processor receives every one of these events, including taps
 * on the sort label. The view data holds the list together with the sortType and leaderManage
 * flags. refreshAllView turns those flags into the label text and the icon's visibility, so it has
 * to be called after they change.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.specific_task.SpecificHistoricalTaskListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.specific_task.SpecificHistoricalTaskListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.specific_task.SpecificHistoricalTaskListViewData;
import com.sellevo.signedblock.view_model.specific_task.SpecificHistoricalTaskListViewModel;

/**
 *@describe 历史任务界面
 */
public class SpecificHistoricalTaskListActivity extends BaseActivity{
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_sort_type)
    TextView tvSortType;
    @BindView(R.id.img_sort_type)
    ImageView imgSortType;

    private SpecificHistoricalTaskListAdapter mAdapter;
    private final SpecificHistoricalTaskListViewModel mViewModel = new SpecificHistoricalTaskListViewModel(this);
    private final SpecificHistoricalTaskListEventProcessor mProcessor = new SpecificHistoricalTaskListEventProcessor(this);
    private final SpecificHistoricalTaskListViewData mViewData = new SpecificHistoricalTaskListViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("历史任务");

        //颜色变化
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // Besides the view data's mDatas list, the adapter also receives the activity itself.
        mAdapter = new SpecificHistoricalTaskListAdapter(mViewData.mDatas, this);
        // The footer view for the adapter's load-more feature is set before the adapter is bound
        // to the list.
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // The same processor serves refresh, load-more and item clicks, so every list event for
        // this screen arrives in one object.
        mAdapter.setOnLoadMoreListener(mProcessor,mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @OnClick({R.id.tv_sort_type})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public SpecificHistoricalTaskListAdapter getAdapter() {
        return mAdapter;
    }

    public SpecificHistoricalTaskListViewModel getViewModel() {
        return mViewModel;
    }

    public SpecificHistoricalTaskListEventProcessor getProcessor() {
        return mProcessor;
    }

    public SpecificHistoricalTaskListViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean isRefresh) {
        // The null check lets a late callback, such as a load finishing after the binding has
        // cleared the field, call this without crashing.
        if(mRefreshLayout != null){
            mRefreshLayout.setRefreshing(isRefresh);
        }
    }


    public void refreshAllView(){
        // For example, sortType 1 shows 全部任务 and any other value, such as 0 or 2, shows 我的任务.
        // leaderManage 1 shows the sort icon, and any other value hides it with GONE.
        tvSortType.setText(mViewData.sortType == 1 ?"全部任务" :"我的任务");
        imgSortType.setVisibility(mViewData.leaderManage == 1?View.VISIBLE:View.GONE);
    }

    //region 系统方法
    @Override
    protected int getLayout() {
        return R.layout.activity_home_specific_historical_task;
    }
    //endregion
}

/*
 * Shows a paged, pull-to-refresh list of messages of one fixed type, reusing the historical task
 * screen's layout. It hides that layout's sort bar, for which this activity has no handler, and
 * passes its message type constant to the adapter. The view model and the event processor are
 * built around this activity and reach it through its getters. One processor takes refresh,
 * load-more and item child clicks.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.specific_task.SpecificMessageListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.specific_task.SpecificMessageListViewData;
import com.sellevo.signedblock.view_model.specific_task.SpecificMessageListViewModel;

/**
 *@describe 12345消息列表界面
 */
public class SpecificMessageListActivity extends BaseActivity{
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_sort_type)
    RelativeLayout rlSortType;

    private MessageAdapter mAdapter;
    private final SpecificMessageListViewModel mViewModel = new SpecificMessageListViewModel(this);
    private final SpecificMessageListEventProcessor mProcessor = new SpecificMessageListEventProcessor(this);
    private final SpecificMessageListViewData mViewData = new SpecificMessageListViewData();

    /**
     * This fixed message type goes to the adapter and is exposed by getMsgType, so other objects
     * read the same value the adapter was built with.
     */
    private final int mMsgType = 3;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("12345消息");

        //颜色变化
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new MessageAdapter(mViewData.mDatas,mMsgType);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The shared layout's sort bar is set to GONE so it takes no space above the list.
        rlSortType.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor,mRecyclerView);
        // Only clicks on child views inside rows are listened for, and no whole-item click
        // listener is set.
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    public SpecificMessageListViewModel getViewModel() {
        return mViewModel;
    }

    public SpecificMessageListEventProcessor getProcessor() {
        return mProcessor;
    }

    public SpecificMessageListViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean isRefresh) {
        // Guards calls that arrive after the binding has cleared the refresh layout.
        if(mRefreshLayout != null){
            mRefreshLayout.setRefreshing(isRefresh);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_specific_historical_task;
    }

    public int getMsgType(){
        return mMsgType;
    }
    public void refreshAllView(){

    }

}

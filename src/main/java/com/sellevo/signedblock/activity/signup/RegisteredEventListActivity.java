/*
 * Shows a paged, pull-to-refresh list of events the user has registered for, with its own header
 * in place of the base toolbar. The adapter shows mViewData.mDatas, and
 * RegisteredEventListViewModel starts in initData. RegisteredEventListEventProcessor receives
 * refresh, load-more, item-child clicks and three view clicks. setRefreshing, getAdapter,
 * getViewModel and getViewData expose this screen's parts to those collaborators.
 */
package com.sellevo.signedblock.activity.signup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.signin_and_signup.RegisteredEventListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.signin_and_signup.RegisteredEventListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.signin_and_signup.RegisteredEventListViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.RegisteredEventListViewModel;

/**
 * 活动签到：当前用户已报名的活动列表（分页、下拉刷新），点击一行进入该活动的签到；
 * 右上角进入签到记录，底部可签到其他活动。
 */
public class RegisteredEventListActivity extends BaseActivity {
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RegisteredEventListAdapter mAdapter;
    private final RegisteredEventListViewData mViewData = new RegisteredEventListViewData();
    private final RegisteredEventListViewModel mViewModel = new RegisteredEventListViewModel(this);
    private final RegisteredEventListEventProcessor mProcessor = new RegisteredEventListEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_registered_event_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden; this layout has its own back view, iv_back.
        mBaseToolbar.setVisibility(View.GONE);
        mRefreshLayout = findViewById(R.id.registered_event_srl);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mRecyclerView = findViewById(R.id.registered_event_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Backed by mViewData.mDatas, so the list contents are held in the view data.
        mAdapter = new RegisteredEventListAdapter(mViewData.mDatas);
        // CustomLoadmoreView is the footer the adapter shows for load-more states.
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // Passing the RecyclerView lets the adapter ask for the next page as the list scrolls to
        // its end.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        // Only child-view clicks are wired; the row itself has no click listener.
        mAdapter.setOnItemChildClickListener(mProcessor);
        int[] ids = {R.id.iv_back, R.id.iv_more_definite, R.id.tv_signed_other_activity};
        for (int id : ids) {
            // A method reference, so the processor's single onClick tells these views apart by id.
            findViewById(id).setOnClickListener(mProcessor::onClick);
        }
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public RegisteredEventListAdapter getAdapter() {
        return mAdapter;
    }

    public RegisteredEventListViewModel getViewModel() {
        return mViewModel;
    }

    public RegisteredEventListViewData getViewData() {
        return mViewData;
    }
}

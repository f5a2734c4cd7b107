/*
 * Shows a vertical list backed by CapacityExpansionBuyAdapter with a buy button, using load-more
 * at the end of the list and no pull-to-refresh layout. The view model, event processor and view
 * data are created with the activity, and the adapter is built over the view data's mDatas.
 * initData asks the view model for the first load. Item child clicks, load-more and the buy button
 * are all forwarded to the processor. refreshAllView redraws every row after the shared data
 * changes.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.CapacityExpansionBuyAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.photo_album.CapacityExpansionBuyEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.photo_album.CapacityExpansionBuyViewData;
import com.sellevo.signedblock.view_model.photo_album.CapacityExpansionBuyViewModel;

/**
 * 容量扩展购买Activity
 */
public class CapacityExpansionBuyActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private CapacityExpansionBuyAdapter mAdapter;
    private CapacityExpansionBuyViewModel mViewModel = new CapacityExpansionBuyViewModel(this);
    private CapacityExpansionBuyEventProcessor mProcessor = new CapacityExpansionBuyEventProcessor(this);
    private CapacityExpansionBuyViewData mViewData = new CapacityExpansionBuyViewData();


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(mActivity.getString(R.string.capacity_expansion_bBuy));

        mAdapter = new CapacityExpansionBuyAdapter(mViewData.mDatas, true);
        // A custom load-more footer replaces the adapter's default one.
        CustomLoadmoreView mLoadmoreView = new CustomLoadmoreView();
        mAdapter.setLoadMoreView(mLoadmoreView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // item changes do not force a relayout of the list view itself.
        mRecyclerView.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerView);
    }

    @Override
    protected void initData() {
        // Starts the first load through the view model as soon as the views exist.
        mViewModel.refreshData(0);
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
    }

    /**
     * Call this after changing mViewData.mDatas, so that every row is rebound.
     */
    public void refreshAllView() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing, because this screen has no refresh layout bound.
     */
    public void setRefreshing(boolean isRefreshing) {

    }

    public CapacityExpansionBuyViewModel getViewModel() {
        return mViewModel;
    }

    public CapacityExpansionBuyEventProcessor getProcessor() {
        return mProcessor;
    }

    public CapacityExpansionBuyViewData getViewData() {
        return mViewData;
    }

    public CapacityExpansionBuyAdapter getAdapter() {
        return mAdapter;
    }

    @OnClick({R.id.tv_to_buy})
    public void onClick(View v) {
        mProcessor.onClick(v);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_capacity_expansion_buy;
    }
}

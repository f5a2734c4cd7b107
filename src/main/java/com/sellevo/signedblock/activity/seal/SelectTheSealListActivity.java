/*
 * Shows a pull-to-refresh, load-more list of seals to choose from, with a confirm button. The
 * activity only builds the views and exposes them. The view model fills the shared view data,
 * starting from init. The event processor handles refresh, load-more, clicks on row children and
 * the confirm click. The adapter displays the view data's own list, so changes to that list appear
 * once the adapter is notified. reFreshAllView ties the confirm button to whether a seal is
 * selected.
 */
package com.sellevo.signedblock.activity.seal;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.seal.SelectTheSealListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.seal.SelectTheSealListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.seal.SelectTheSealListViewData;
import com.sellevo.signedblock.view_model.seal.SelectTheSealListViewModel;

/**
 * 选择印章：选择签署或用印使用的印章，确定后返回或进入下一步
 */
public class SelectTheSealListActivity extends BaseActivity {
    private SwipeRefreshLayout mRefreshLayout;
    private Button mBtnSure;
    private SelectTheSealListAdapter mAdapter;
    /**
     * This state is shared with the view model and event processor, which reach it through
     * getViewData. It exists before initView, so the adapter can wrap its mDatas list there.
     */
    private final SelectTheSealListViewData mViewData = new SelectTheSealListViewData();
    private final SelectTheSealListViewModel mViewModel = new SelectTheSealListViewModel(this);
    private final SelectTheSealListEventProcessor mProcessor = new SelectTheSealListEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_select_the_seal_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.select_seal);
        mBtnSure = findViewById(R.id.btn_sure);
        mRefreshLayout = findViewById(R.id.select_seal_srl);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        RecyclerView recyclerView = findViewById(R.id.select_seal_rv);
        mAdapter = new SelectTheSealListAdapter(mViewData.mDatas);
        // The custom footer is shown while the next page is loading.
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // The load-more listener is attached together with the list view it watches.
        mAdapter.setOnLoadMoreListener(mProcessor, findViewById(R.id.select_seal_rv));
        mAdapter.setOnItemChildClickListener(mProcessor);
        // The confirm button goes to the same processor as the list events, through its onClick.
        mBtnSure.setOnClickListener(mProcessor::onClick);
    }

    /**
     * 有选中的印章时才能确定
     */
    public void reFreshAllView() {
        // Call this after the view data's item changes. The button stays disabled while item is
        // null.
        mBtnSure.setEnabled(mViewData.item != null);
    }

    public void setRefreshing(boolean refreshing) {
        // Lets the processor start or stop the refresh spinner when a load begins or ends.
        mRefreshLayout.setRefreshing(refreshing);
    }

    public SelectTheSealListAdapter getAdapter() {
        return mAdapter;
    }

    public SelectTheSealListViewModel getViewModel() {
        return mViewModel;
    }

    public SelectTheSealListViewData getViewData() {
        return mViewData;
    }
}

/*
 * Shows a contract's history files in a RecyclerView inside a SwipeRefreshLayout. The work is
 * split among a view model, an event processor and a view-data holder, all built with this
 * activity in the constructor. initView creates the adapter over mViewData.mDatas, initEvent
 * registers the processor for pull-to-refresh and item clicks, and every onResume calls
 * mViewModel.init(). The public getters and setRefreshing give those helpers access to the
 * adapter, the spinner and each other.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.business_negotiation.ContractHistoryFileListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.business_negotiation.ContractHistoryFileListEventProcessor;
import com.sellevo.signedblock.view_data.business_negotiation.ContractHistoryFileListViewData;
import com.sellevo.signedblock.view_model.business_negotiation.ContractHistoryFileListViewModel;

public class ContractHistoryFileListActivity extends BaseActivity {
    private ContractHistoryFileListViewModel mViewModel;
    private ContractHistoryFileListEventProcessor mProcessor;
    private ContractHistoryFileListAdapter mAdapter;
    private ContractHistoryFileListViewData mViewData;

    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Runs before onCreate, so the view model, processor and view data already exist when any
     * lifecycle callback or getter runs. The adapter stays null until initView.
     */
    public ContractHistoryFileListActivity(){
        mViewModel = new ContractHistoryFileListViewModel(this);
        mProcessor = new ContractHistoryFileListEventProcessor(this);
        mViewData = new ContractHistoryFileListViewData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("历史文件");

        // The refresh spinner cycles through blue, red and blue.
        mRefreshLayout.setColorSchemeColors(Color.BLUE,Color.RED,Color.BLUE);

        mAdapter = new ContractHistoryFileListAdapter(mViewData.mDatas);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // bindToRecyclerView attaches the adapter to this RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);

        setViewAnimator(mRefreshLayout);
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on first display and again whenever the screen returns to the foreground, so the view
     * model is initialised again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mViewModel.init();
    }

    /**
     * Uses mAdapter, which is null until initView has run.
     */
    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemClickListener(mProcessor);
    }

    public ContractHistoryFileListAdapter getAdapter() {
        return mAdapter;
    }

    public ContractHistoryFileListViewModel getViewModel() {
        return mViewModel;
    }

    public ContractHistoryFileListEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractHistoryFileListViewData getViewData() {
        return mViewData;
    }

    /**
     * Starts or stops the pull-to-refresh spinner.
     */
    public void setRefreshing(boolean isRefreshing){
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_history_file_list;
    }
}

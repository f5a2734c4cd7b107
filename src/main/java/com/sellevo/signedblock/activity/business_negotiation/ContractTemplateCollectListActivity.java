/*
 * Shows a pull-to-refresh, load-more list of contract templates, with its state split across a
 * view model, an event processor and a view data object, each created with or for this activity.
 * The adapter is built over the view data's mDatas list, so the rows it renders come from that
 * list. The processor handles refresh, load-more and item clicks. The view model's init runs on
 * every resume, so the list reloads each time the screen returns to the foreground. The public
 * getters and setRefreshing are how those collaborators reach back into the screen.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.business_negotiation.ContractTemplateListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.business_negotiation.ContractTemplateCollectListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.business_negotiation.ContractTemplateCollectListViewData;
import com.sellevo.signedblock.view_model.business_negotiation.ContractTemplateCollectListViewModel;

public class ContractTemplateCollectListActivity extends BaseActivity {
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ContractTemplateListAdapter mAdapter;
    /**
     * Created during field initialisation, before any view exists; this activity first calls its
     * init from onResume, after initView has bound the views and built the adapter.
     */
    private ContractTemplateCollectListViewModel mViewModel = new ContractTemplateCollectListViewModel(this);
    private ContractTemplateCollectListEventProcessor mProcessor = new ContractTemplateCollectListEventProcessor(this);
    private ContractTemplateCollectListViewData mViewData = new ContractTemplateCollectListViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("模板收藏");
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The view data is created at field initialisation, so mDatas already exists when the
        // adapter takes it here.
        mAdapter = new ContractTemplateListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Attaching through bindToRecyclerView also sets this adapter on mRecyclerView, so no
        // separate setAdapter call is made.
        mAdapter.bindToRecyclerView(mRecyclerView);
        setViewAnimator(mRefreshLayout);
    }

    @Override
    protected void initData() {

    }

    /**
     * initData is left empty and loading sits here, so coming back from another screen fetches the
     * list again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // A single processor object serves as the refresh, load-more and item-click listener, so
        // all three routes reach the same collaborator.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_history_file_list;
    }

    public ContractTemplateListAdapter getAdapter() {
        return mAdapter;
    }

    public ContractTemplateCollectListViewModel getViewModel() {
        return mViewModel;
    }

    public ContractTemplateCollectListEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractTemplateCollectListViewData getViewData() {
        return mViewData;
    }

    /**
     * Shows or hides the pull-to-refresh spinner on the bound layout.
     */
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }
}

/*
 * Shows a list screen with pull-to-refresh and load-more paging. The work is split between a view
 * model that loads data, an event processor that handles user events, and a view data object that
 * holds the list. initView builds the adapter on mViewData.mDatas and attaches it to the recycler
 * view. initEvent then hands refresh, load-more and item-click events to the processor, so
 * initView must run first or mAdapter is null. Loading is started by mViewModel.init, both in
 * initData and on every resume.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.specific_task.InstructionApplyForListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.specific_task.InstructionApplyForListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.specific_task.InstructionApplyForListViewData;
import com.sellevo.signedblock.view_model.specific_task.InstructionApplyForListViewModel;

public class InstructionApplyForListActivity extends BaseActivity {
    private InstructionApplyForListAdapter mAdapter;
    /**
     * The view model and processor receive this activity while it is still being constructed,
     * before any view is bound, so they can only use its views from later callbacks.
     */
    private InstructionApplyForListViewModel mViewModel = new InstructionApplyForListViewModel(this);
    private InstructionApplyForListEventProcessor mProcessor = new InstructionApplyForListEventProcessor(this);
    private InstructionApplyForListViewData mViewData = new InstructionApplyForListViewData();
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_instruction_apply_for_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.instruction_apply_for);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is built on the list held by mViewData, which other objects reach through
        // getViewData.
        mAdapter = new InstructionApplyForListAdapter(mViewData.mDatas);
        //设置加载更多使用自定义的loadMoreView
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        setViewAnimator(mRefreshLayout);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling init again on each resume reloads the list whenever the user returns to this
        // screen.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // Load-more takes the recycler view as well as the listener. mAdapter must already exist
        // from initView at this point.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
    }

    /**
     * These accessors let the processor and view model, which are constructed with this activity,
     * reach the adapter, each other and the view data.
     */
    public InstructionApplyForListAdapter getAdapter() {
        return mAdapter;
    }

    public InstructionApplyForListViewModel getViewModel() {
        return mViewModel;
    }

    public InstructionApplyForListEventProcessor getProcessor() {
        return mProcessor;
    }

    public InstructionApplyForListViewData getViewData() {
        return mViewData;
    }

    /**
     * Starts or stops the pull-to-refresh spinner, so a caller can show it while a load is under
     * way.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}

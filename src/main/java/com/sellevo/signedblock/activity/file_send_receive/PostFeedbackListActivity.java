/*
 * Shows a pull-to-refresh vertical list whose adapter is built on the list held in the view-data
 * object, with loading handed to a view model and refresh gestures to an event processor. The
 * adapter is built in initView, loading starts in initData, and the refresh listener is attached
 * in initEvent. Public getters for the adapter, view model, processor and view data, plus
 * setRefreshing, let those helpers reach back into the activity to update the list and the
 * spinner.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.file_send_receive.PostFeedbackListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.file_send_receive.PostFeedbackListEventProcessor;
import com.sellevo.signedblock.view_data.file_send_receive.PostFeedbackListViewData;
import com.sellevo.signedblock.view_model.file_send_receive.PostFeedbackListViewModel;

/**
 * @description: 发文反馈列表
 */
public class PostFeedbackListActivity extends BaseActivity {

    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private PostFeedbackListAdapter mAdapter;

    /**
     * All three helpers are created when the fields initialise, before onCreate runs; the view
     * model and processor get this activity and can reach back through the public getters.
     */
    private PostFeedbackListViewModel mViewModel = new PostFeedbackListViewModel(this);
    private PostFeedbackListEventProcessor mProcessor = new PostFeedbackListEventProcessor(this);
    private PostFeedbackListViewData mViewData = new PostFeedbackListViewData();

    @Override
    protected int getLayout() {
        // The layout returned here must contain sr_layout and recyclerView, or the ButterKnife
        // binding for this activity throws.
        return R.layout.activity_instruction_apply_for_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("发文反馈");

        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // The adapter is created only here, so getAdapter returns null until initView has run.
        mAdapter = new PostFeedbackListAdapter(mViewData.messageContents);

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
    protected void initEvent() {
        // The processor itself is the OnRefreshListener, so a pull gesture calls into it.
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    public PostFeedbackListAdapter getAdapter() {
        return mAdapter;
    }

    public PostFeedbackListViewModel getViewModel() {
        return mViewModel;
    }

    public PostFeedbackListEventProcessor getProcessor() {
        return mProcessor;
    }

    public PostFeedbackListViewData getViewData() {
        return mViewData;
    }

    /**
     * Shows or hides the swipe layout's refresh indicator; public so the helpers holding this
     * activity can end a refresh.
     */
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }
}

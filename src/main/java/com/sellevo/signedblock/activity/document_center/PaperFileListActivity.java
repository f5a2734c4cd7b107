/*
 * Shows a vertical list of paper files inside a pull-to-refresh layout, with a load-more footer,
 * plus buttons to create a folder or confirm. The view model, the event processor and the view
 * data are each built with this activity. They reach back through the public getters,
 * setRefreshing and refreshAllView. The view model's init runs in initData and its refresh runs on
 * every onResume. The processor takes refresh, load-more, item-child taps and both button clicks.
 * The title bar's right-hand text works as a cancel that closes the screen.
 */
package com.sellevo.signedblock.activity.document_center;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.document_center.PaperFileListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.document_center.PaperFileListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.document_center.PaperFileListViewData;
import com.sellevo.signedblock.view_model.document_center.PaperFileListViewModel;

public class PaperFileListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;

    private PaperFileListAdapter mAdapter;

    /**
     * Each collaborator gets this activity so it can call back through the getters below.
     */
    private PaperFileListViewModel mViewModel = new PaperFileListViewModel(this);
    private PaperFileListEventProcessor mProcessor = new PaperFileListEventProcessor(this);
    private PaperFileListViewData mViewData = new PaperFileListViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_paper_file_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(mActivity.getString(R.string.paper_file));
        mBaseTvMore.setText(mActivity.getString(R.string.cancel));
        mBaseTvMore.setTextColor(getColor(R.color.c_666666));
        mBaseIvBack.setVisibility(View.GONE);

        //设置加载时显示的颜色
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // The adapter is built from the view data's mDatas, and refreshAllView redraws it after
        // that data changes.
        mAdapter = new PaperFileListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Binds the adapter to the list once the layout manager is set; setHasFixedSize tells the
        // RecyclerView that changes to its items don't resize the list itself.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerView);

        // The back arrow is hidden above, so this cancel text is the visible way out of the
        // screen.
        mBaseTvMore.setOnClickListener(v -> mActivity.finish());
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // One processor serves all three list events: pull-to-refresh, reaching the list end, and
        // taps on child views inside a row.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so the list is asked for fresh data every time
        // the screen shows again.
        getViewModel().refresh();
    }

    public PaperFileListAdapter getAdapter() {
        return mAdapter;
    }

    public PaperFileListViewModel getViewModel() {
        return mViewModel;
    }

    public PaperFileListEventProcessor getProcessor() {
        return mProcessor;
    }

    public PaperFileListViewData getViewData() {
        return mViewData;
    }

    /**
     * A swipe turns the spinner on by itself, so callers pass false here to hide it once loading
     * ends.
     */
    public void setRefreshing(boolean refreshing){
        mRefreshLayout.setRefreshing(refreshing);

    }

    /**
     * Rebinds every row from the adapter's current list rather than signalling single-item
     * changes.
     */
    public void refreshAllView() {
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Both buttons pass the tapped view unchanged to the processor.
     */
    @OnClick({R.id.paper_file_btn_create_new_folder, R.id.paper_file_btn_affirm})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }
}

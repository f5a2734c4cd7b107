/*
 * Shows the list of drafts in a vertical RecyclerView with pull-to-refresh. The view model and
 * event processor are built with this activity when the instance is created, and they can reach
 * back through the getters for the adapter and the view data. The adapter is built over the mDatas
 * list of that same view data object. The processor receives both row clicks and swipe-refresh
 * gestures, and the view model is reinitialised on every resume.
 */
package com.sellevo.signedblock.activity.sign;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.DraftListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.sign.DraftListEventProcessor;
import com.sellevo.signedblock.view_data.sign.DraftListViewData;
import com.sellevo.signedblock.view_model.sign.DraftListViewModel;

public class DraftListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView               mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout         srLayout;
    private DraftListViewModel mViewModel   = new DraftListViewModel(DraftListActivity.this);
    private DraftListEventProcessor
                               mProcessor   = new DraftListEventProcessor(DraftListActivity.this);
    private DraftListViewData  mViewData    = new DraftListViewData();
    private DraftListAdapter   mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_draft_list;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.sel_draft);

        // The adapter must exist before initEvent runs, because initEvent registers the item click
        // listener on it without a null check.
        mAdapter = new DraftListAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DraftListActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        srLayout.setOnRefreshListener(mProcessor);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume rather than once, so the view model's init repeats each time
        // the screen comes back to the foreground.
        mViewModel.init();

    }

    public void refreshAllView() {

    }

    /**
     * Turns the swipe-refresh spinner on with true and off with false; nothing here turns it off
     * automatically once a refresh starts.
     */
    public void setRefreshing(boolean willRefresh) {
        srLayout.setRefreshing(willRefresh);
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(mProcessor);

    }

    @Override
    protected void initData() {

    }

    public DraftListAdapter getAdapter() {
        return mAdapter;
    }

    public DraftListViewModel getViewModel() {
        return mViewModel;
    }

    public DraftListEventProcessor getProcessor() {
        return mProcessor;
    }

    public DraftListViewData getViewData() {
        return mViewData;
    }
}

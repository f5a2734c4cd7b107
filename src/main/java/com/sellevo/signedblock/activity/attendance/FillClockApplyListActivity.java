/*
 * Shows a pull-to-refresh list that also loads more items when scrolled to the end.
 * FillCockApplyListViewData holds the mDatas list that the adapter displays.
 * FillCockApplyListViewModel is started from initData, and FillCockApplyListEventProcessor
 * receives the refresh, load-more, item-child and back-button events. The public getters and
 * setRefreshing let the view model and processor reach the adapter, the shared data and the
 * spinner.
 */
package com.sellevo.signedblock.activity.attendance;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.FillCockApplyListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.FillCockApplyListEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.attendance.FillCockApplyListViewData;
import com.sellevo.signedblock.view_model.attendance.FillCockApplyListViewModel;

public class FillClockApplyListActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_fill_clock_apply_list;
    }

    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * These three are created during field initialisation, before any bound view is set, so their
     * constructors receive this activity while its view fields are still null.
     */
    private FillCockApplyListViewModel mViewModel = new FillCockApplyListViewModel(this);
    private FillCockApplyListEventProcessor mProcessor = new FillCockApplyListEventProcessor(this);
    private FillCockApplyListViewData mViewData = new FillCockApplyListViewData();

    private FillCockApplyListAdapter mAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.fill_clock_apply);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter gets the mDatas list object itself, so entries the view model puts in that
        // list are what the adapter displays.
        mAdapter = new FillCockApplyListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Attaches the adapter to the RecyclerView so that the adapter can refer back to it.
        mAdapter.bindToRecyclerView(mRecyclerView);

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }


    public void refreshAllView() {
        // Hides the tips view only when CommonUtils.isEmpty reports the list as empty; nothing
        // here shows it again once the list has entries.
        if (CommonUtils.isEmpty(mViewData.mDatas)) {
            findViewById(R.id.tv_title_tips).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        // A single processor object acts as the refresh, load-more and item-child listener, so all
        // list interaction passes through it.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    public FillCockApplyListAdapter getAdapter() {
        return mAdapter;
    }

    public FillCockApplyListViewModel getViewModel() {
        return mViewModel;
    }

    public FillCockApplyListEventProcessor getProcessor() {
        return mProcessor;
    }

    public FillCockApplyListViewData getViewData() {
        return mViewData;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Back-button clicks are passed to the processor instead of being handled here.
        mProcessor.onClick(view);
    }

    /**
     * Shows the pull-to-refresh spinner when given true and hides it when given false.
     */
    public void setRefreshing(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

}

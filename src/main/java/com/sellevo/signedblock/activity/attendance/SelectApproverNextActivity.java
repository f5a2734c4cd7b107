/*
 * Second step of picking an approver: candidates from SelectApproverNextViewModel are shown in a
 * pull-to-refresh list. Taps on child views inside rows, pulls and the confirm button all reach
 * SelectApproverNextEventProcessor. The public getters expose the adapter, view model and state it
 * works with.
 */
package com.sellevo.signedblock.activity.attendance;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.SelectApproverNextAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.SelectApproverNextEventProcessor;
import com.sellevo.signedblock.view_data.attendance.SelectApproverNextViewData;
import com.sellevo.signedblock.view_model.attendance.SelectApproverNextViewModel;

/**
 * 选择审批人第二步：在角色成员中选择审批人
 */
public class SelectApproverNextActivity extends BaseActivity {
    private SwipeRefreshLayout mRefreshLayout;
    private SelectApproverNextAdapter mAdapter;
    private final SelectApproverNextViewData mViewData = new SelectApproverNextViewData();
    private final SelectApproverNextViewModel mViewModel = new SelectApproverNextViewModel(this);
    private final SelectApproverNextEventProcessor mProcessor = new SelectApproverNextEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_select_approver_next;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.select_approver);
        mRefreshLayout = findViewById(R.id.select_approver_next_srl);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        RecyclerView recyclerView = findViewById(R.id.select_approver_next_rv);
        mAdapter = new SelectApproverNextAdapter(mViewData.mDatas);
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
        // Only taps on child views inside a row go to the processor; no whole-row click listener
        // is set.
        mAdapter.setOnItemChildClickListener(mProcessor);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // The confirm button forwards its view to mProcessor.onClick through a lambda, so the
        // processor itself is not the button's listener.
        findViewById(R.id.btn_sure).setOnClickListener(v -> mProcessor.onClick(v));
    }

    /**
     * Ends the spinner once a load finishes, whether started by a pull or not.
     */
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    public SelectApproverNextAdapter getAdapter() {
        return mAdapter;
    }

    public SelectApproverNextViewModel getViewModel() {
        return mViewModel;
    }

    public SelectApproverNextViewData getViewData() {
        return mViewData;
    }
}

/*
 * First step of picking an approver: a pull-to-refresh list whose items come from
 * SelectApproverViewModel. Item taps and pulls go to SelectApproverEventProcessor. When the next
 * step returns with Constant.REQUEST_CODE_SELECT_APPROVER and data, this page hands that Intent
 * back unchanged to its own caller and closes. The leave form therefore receives the chosen
 * person's extras directly.
 */
package com.sellevo.signedblock.activity.attendance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.SelectApproverAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.event_processor.attendance.SelectApproverEventProcessor;
import com.sellevo.signedblock.view_data.attendance.SelectApproverViewData;
import com.sellevo.signedblock.view_model.attendance.SelectApproverViewModel;

/**
 * 选择审批人第一步：选择角色，再进入角色成员中选人
 */
public class SelectApproverActivity extends BaseActivity {
    private SwipeRefreshLayout mRefreshLayout;
    private SelectApproverAdapter mAdapter;
    private final SelectApproverViewData mViewData = new SelectApproverViewData();
    private final SelectApproverViewModel mViewModel = new SelectApproverViewModel(this);
    private final SelectApproverEventProcessor mProcessor = new SelectApproverEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_select_approver;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.select_approver);
        mRefreshLayout = findViewById(R.id.select_approver_srl);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        RecyclerView recyclerView = findViewById(R.id.select_approver_rv);
        // The adapter wraps mViewData.mDatas, so whoever fills that list must notify the adapter,
        // which is reachable through getAdapter.
        mAdapter = new SelectApproverAdapter(mViewData.mDatas);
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
        // Both listeners are the processor. initEvent uses mAdapter and mRefreshLayout, so it
        // depends on initView having created them first.
        mAdapter.setOnItemClickListener(mProcessor);
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    /**
     * 选择审批人的页面只有企业 id，不显示企业名称
     */
    public void refreshEnterpriseName() {
        // Keeps the fixed title string; this page shows no company name even when one is
        // available.
        mBaseTvTitle.setText(R.string.select_approver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 在角色成员中选好后，把结果交给上一页
        if (requestCode == Constant.REQUEST_CODE_SELECT_APPROVER && data != null) {
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Only stops the spinner; this page never starts it from code.
     */
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    public SelectApproverAdapter getAdapter() {
        return mAdapter;
    }

    public SelectApproverViewModel getViewModel() {
        return mViewModel;
    }

    public SelectApproverViewData getViewData() {
        return mViewData;
    }
}

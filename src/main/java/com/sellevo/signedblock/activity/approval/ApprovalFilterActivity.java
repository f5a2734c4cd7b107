/*
 * Filter screen for the approval list, covering organisation, approval type and approval status.
 * The status grid is filled at once from DataUtil, while the type grid starts empty and its
 * adapter is exposed through getApprovalFilterTypeAdapter. mProcessor receives item-child clicks
 * from both grids and clicks on the enterprise views and the confirm button. updateTheirEnterprise
 * stores the chosen organisation in mViewData, and mViewModel.init starts data loading.
 */
package com.sellevo.signedblock.activity.approval;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.approval.ApprovalFilterStatusAdapter;
import com.sellevo.signedblock.adapter.approval.ApprovalFilterTypeAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.approval.ApprovalFilterTypeBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.event_processor.approval.ApprovalFilterEventProcessor;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.approval.ApprovalFilterViewData;
import com.sellevo.signedblock.view_model.approval.ApprovalFilterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批筛选：选择机构、审批类型和审批状态，确定后返回审批列表
 */
public class ApprovalFilterActivity extends BaseActivity {
    private TextView mTvEnterpriseName;
    private ApprovalFilterTypeAdapter mApprovalFilterTypeAdapter;
    private ApprovalFilterStatusAdapter mApprovalFilterStatusAdapter;
    private final ApprovalFilterViewData mViewData = new ApprovalFilterViewData();
    private final ApprovalFilterViewModel mViewModel = new ApprovalFilterViewModel(this);
    private final ApprovalFilterEventProcessor mProcessor = new ApprovalFilterEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_approval_filter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.filter);
        mTvEnterpriseName = findViewById(R.id.tv_enterprise_name);
        RecyclerView rvType = findViewById(R.id.rv_approval_type);
        // Both grids show three cells per row.
        rvType.setLayoutManager(new GridLayoutManager(this, 3));
        // The type list starts empty; the adapter is reachable from outside through
        // getApprovalFilterTypeAdapter.
        mApprovalFilterTypeAdapter = new ApprovalFilterTypeAdapter(new ArrayList<>());
        // bindToRecyclerView sets the adapter on the grid and lets the adapter know which
        // RecyclerView it belongs to.
        mApprovalFilterTypeAdapter.bindToRecyclerView(rvType);
        RecyclerView rvStatus = findViewById(R.id.rv_approval_status);
        rvStatus.setLayoutManager(new GridLayoutManager(this, 3));
        // Status options come from DataUtil and are fixed when the screen is built.
        List<ApprovalFilterTypeBean> statusList = DataUtil.getApprovalFilterStatus();
        mApprovalFilterStatusAdapter = new ApprovalFilterStatusAdapter(statusList);
        mApprovalFilterStatusAdapter.bindToRecyclerView(rvStatus);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // One processor handles child clicks from both grids, and it also handles the three view
        // clicks below.
        mApprovalFilterTypeAdapter.setOnItemChildClickListener(mProcessor);
        mApprovalFilterStatusAdapter.setOnItemChildClickListener(mProcessor);
        int[] ids = {R.id.img_select_enterprise, R.id.tv_enterprise_name, R.id.tv_sure};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor);
        }
    }

    public void refreshAllView() {
        // Only the enterprise name is redrawn; the grids refresh through their own adapters.
        mTvEnterpriseName.setText(mViewData.companyName);
    }

    public void updateTheirEnterprise(SignMainBean bean) {
        // Id and name are stored together so the confirmed filter and the label always agree.
        mViewData.companyId = bean.getId();
        mViewData.companyName = bean.getName();
        mTvEnterpriseName.setText(bean.getName());
    }

    public ApprovalFilterTypeAdapter getApprovalFilterTypeAdapter() {
        return mApprovalFilterTypeAdapter;
    }

    public ApprovalFilterStatusAdapter getApprovalFilterStatusAdapter() {
        return mApprovalFilterStatusAdapter;
    }

    public ApprovalFilterViewModel getViewModel() {
        return mViewModel;
    }

    public ApprovalFilterViewData getViewData() {
        return mViewData;
    }
}

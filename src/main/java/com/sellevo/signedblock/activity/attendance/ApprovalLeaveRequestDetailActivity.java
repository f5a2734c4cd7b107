package com.sellevo.signedblock.activity.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.approval.ApprovalProcessProgressAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.ApprovalLeaveRequestDetailProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.view_data.attendance.ApprovalLeaveRequestDetailViewData;
import com.sellevo.signedblock.view_model.attendance.ApprovalLeaveRequestDetailViewModel;

/**
 * 请假审批详情：审批中时审批人可同意或拒绝，申请人可撤销；显示审批流程
 */
public class ApprovalLeaveRequestDetailActivity extends BaseActivity {
    /** 审批中 */
    private static final int STATUS_APPROVING = 1;
    /** 未通过 */
    private static final int STATUS_REFUSED = 3;
    private ApprovalProcessProgressAdapter mAdapter;
    private final ApprovalLeaveRequestDetailViewData mViewData = new ApprovalLeaveRequestDetailViewData();
    private final ApprovalLeaveRequestDetailViewModel mViewModel = new ApprovalLeaveRequestDetailViewModel(this);
    private final ApprovalLeaveRequestDetailProcessor mProcessor = new ApprovalLeaveRequestDetailProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_approval_leave_request_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.leave_request_detail);
        RecyclerView recyclerView = findViewById(R.id.leave_detail_rv_approval_process);
        mAdapter = new ApprovalProcessProgressAdapter(mViewData.leaveApprovalList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        int[] ids = {R.id.btn_cancle_leave, R.id.btn_confirm, R.id.tv_agree, R.id.tv_refuse};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor);
        }
    }

    /**
     * 申请人、审批人、状态和操作按钮
     */
    public void refreshAllView() {
        ((TextView) findViewById(R.id.leave_detail_tv_user_name)).setText(mViewData.userName);
        ((TextView) findViewById(R.id.leave_detail_tv_approval_name)).setText(mViewData.approvalName);
        TextView tvRefuse = findViewById(R.id.leave_detail_tv_refuse_detail);
        tvRefuse.setText(mViewData.refuseDetail);
        tvRefuse.setVisibility(mViewData.status == STATUS_REFUSED ? View.VISIBLE : View.GONE);
        boolean approving = mViewData.status == STATUS_APPROVING;
        // 审批中：审批人看到同意和拒绝，其他人看到撤销
        boolean isApprover = UserManager.getInstance().getUserId() != null
                && UserManager.getInstance().getUserId().equals(mViewData.approvalUserId);
        findViewById(R.id.leave_detail_ll_approval).setVisibility(approving && isApprover ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_cancle_leave).setVisibility(approving && !isApprover ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_confirm).setVisibility(approving ? View.GONE : View.VISIBLE);
    }

    public void refreshApprovalList() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        mProcessor.back();
    }

    public ApprovalLeaveRequestDetailViewModel getViewModel() {
        return mViewModel;
    }

    public ApprovalLeaveRequestDetailViewData getViewData() {
        return mViewData;
    }
}

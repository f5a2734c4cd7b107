/*
 * Lists the approval steps of a signing process, one row per SignProcessBean.ApprovalProcessBean,
 * showing the approver's real name and the approval time as given, with no click handling.
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignProcessBean;

import java.util.List;

/**
 * 签署进度中的审批流程列表
 */
public class ApprovalProcessAdapter extends BaseQuickAdapter<SignProcessBean.ApprovalProcessBean, BaseViewHolder> {

    public ApprovalProcessAdapter(List<SignProcessBean.ApprovalProcessBean> data) {
        super(R.layout.item_approval_process, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignProcessBean.ApprovalProcessBean item) {
        helper.setText(R.id.item_approval_process_tv_name, item.getRealName())
                .setText(R.id.item_approval_process_tv_time, item.getApprovalTime());
    }
}

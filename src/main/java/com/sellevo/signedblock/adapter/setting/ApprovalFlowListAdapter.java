/*
 * Binds approval flow rows that switch between display and edit state by each bean's isEditMode.
 * In edit mode the name appears in an editable field; otherwise it appears as text with a right
 * arrow. Taps on the row, the arrow, the edit icon and the delete icon, plus a long press on the
 * row, go to the child click listeners.
 */
package com.sellevo.signedblock.adapter.setting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;

import java.util.List;

/**
 * 审批流程列表：名称可编辑，左滑删除，长按弹出删除
 */
public class ApprovalFlowListAdapter extends BaseQuickAdapter<ApprovalFlowBean, BaseViewHolder> {

    public ApprovalFlowListAdapter(List<ApprovalFlowBean> data) {
        super(R.layout.item_approval_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalFlowBean item) {
        // The name goes into both the text and the edit field, so the field starts with the
        // current name when edit mode turns on.
        helper.setText(R.id.item_approval_flow_tv_name, item.flowName)
                .setText(R.id.item_approval_flow_et_name, item.flowName)
                .setGone(R.id.item_approval_flow_tv_name, !item.isEditMode)
                .setGone(R.id.item_approval_flow_et_name, item.isEditMode)
                .setGone(R.id.item_approval_flow_iv_right, !item.isEditMode)
                .addOnClickListener(R.id.item_approval_flow_ll_main)
                .addOnClickListener(R.id.item_approval_flow_iv_right)
                .addOnClickListener(R.id.item_approval_flow_iv_edit)
                .addOnClickListener(R.id.item_approval_flow_iv_delete)
                .addOnLongClickListener(R.id.item_approval_flow_ll_main);
        helper.getView(R.id.item_approval_flow_et_name).setVisibility(item.isEditMode ? View.VISIBLE : View.GONE);
    }
}

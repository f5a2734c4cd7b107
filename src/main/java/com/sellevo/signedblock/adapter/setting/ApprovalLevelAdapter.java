/*
 * Lists approval levels, each labeled by its row order and showing the names of its roles joined
 * into one line. Taps on add, delete and the row, plus a long press on the row, go to the child
 * click listeners.
 */
package com.sellevo.signedblock.adapter.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.FlowLevelBean;
import com.sellevo.signedblock.bean.setting.FlowRoleBean;

import java.util.List;

/**
 * 审批层级列表：每一级显示其审批角色，可添加角色，长按弹出删除
 */
public class ApprovalLevelAdapter extends BaseQuickAdapter<FlowLevelBean, BaseViewHolder> {

    public ApprovalLevelAdapter(List<FlowLevelBean> data) {
        super(R.layout.item_approval_level, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowLevelBean item) {
        // Role names are joined with "、" and no trailing separator: roles A and B give "A、B", and
        // a null role list gives an empty line.
        StringBuilder roles = new StringBuilder();
        if (item.flowRoles != null) {
            for (FlowRoleBean role : item.flowRoles) {
                if (roles.length() > 0) {
                    roles.append("、");
                }
                roles.append(role.roleName);
            }
        }
        // The level label counts from 1, so layout position 0 is formatted as level 1.
        helper.setText(R.id.item_approval_level_tv_level, mContext.getString(R.string.approval_level_index, helper.getLayoutPosition() + 1))
                .setText(R.id.item_approval_level_tv_roles, roles.toString())
                .addOnClickListener(R.id.item_approval_level_fl_add)
                .addOnClickListener(R.id.item_approval_level_fl_delete)
                .addOnClickListener(R.id.item_approval_level_ll_main)
                .addOnLongClickListener(R.id.item_approval_level_ll_main);
    }
}

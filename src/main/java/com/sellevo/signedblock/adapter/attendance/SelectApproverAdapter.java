/*
 * Lists the roles an approver can be chosen from and shows each role's name. Both taps and long
 * presses on the row layout go to the host's child-click and child-long-click listeners.
 */
package com.sellevo.signedblock.adapter.attendance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.RoleBean;

import java.util.List;

/**
 * 选择审批人的角色列表适配器
 */
public class SelectApproverAdapter extends BaseQuickAdapter<RoleBean,BaseViewHolder> {
    /**
     * 构造方法
     *
     * @param list 适配器数据
     */
    public SelectApproverAdapter(List<RoleBean> list) {
        super(R.layout.item_select_approver, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleBean item) {
        // The public roleName field is read directly from the bean.
        helper.setText(R.id.tv_approver_type,item.roleName);

        // 点击事件
        helper.addOnClickListener(R.id.item_role_ll_main);
        // 长按事件
        helper.addOnLongClickListener(R.id.item_role_ll_main);
    }
}

/*
 * Binds role rows that switch by each bean's isEditMode between a name label with a right arrow
 * and an editable name field. The row, arrow, edit, iv_gn and delete views report taps, and the
 * row reports long presses, to the child click listeners.
 */
package com.sellevo.signedblock.adapter.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.RoleBean;

import java.util.List;

/**
 * 角色列表：名称可编辑，左滑删除，长按弹出删除
 */
@SuppressWarnings("unchecked")
public class RoleListAdapter extends BaseQuickAdapter<RoleBean, BaseViewHolder> {

    /**
     * The raw List is passed through unchecked, so every element must be a RoleBean or convert
     * fails with a cast error.
     */
    public RoleListAdapter(List data) {
        super(R.layout.item_role, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleBean item) {
        helper.setText(R.id.item_role_tv_name, item.roleName)
                .setText(R.id.item_role_et_name, item.roleName)
                .setGone(R.id.item_role_tv_name, !item.isEditMode)
                .setGone(R.id.item_role_et_name, item.isEditMode)
                .setGone(R.id.item_role_iv_right, !item.isEditMode)
                .addOnClickListener(R.id.item_role_ll_main)
                .addOnClickListener(R.id.item_role_iv_right)
                .addOnClickListener(R.id.item_role_iv_edit)
                .addOnClickListener(R.id.item_role_iv_gn)
                .addOnClickListener(R.id.item_role_iv_delete)
                .addOnLongClickListener(R.id.item_role_ll_main);
    }
}

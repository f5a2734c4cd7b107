/*
 * Binds roles into rows showing the role name and a select icon whose selected state mirrors
 * item.isSelected(). This adapter only displays the selection and never changes it.
 */
package com.sellevo.signedblock.adapter.auth;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.RoleBean;

import java.util.List;

public class AuthRoleAdapter extends BaseQuickAdapter<RoleBean, BaseViewHolder> {
    public AuthRoleAdapter(List<RoleBean> data) {
        super(R.layout.item_auth_role, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleBean item) {
        helper.setText(R.id.item_auth_role_tv_name, item.roleName);
        helper.getView(R.id.item_auth_role_iv_select).setSelected(item.isSelected());
    }
}

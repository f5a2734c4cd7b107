/*
 * Reuses the staff selection row layout to list users granted a function. Each row shows name,
 * mobile number and a check icon that mirrors the bean's isSelected, so changing the selection
 * means updating the bean and refreshing the list.
 */
package com.sellevo.signedblock.adapter.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.AuthUserFunctionBean;

import java.util.List;

/**
 * 已授权功能的员工列表，点击切换勾选
 */
public class AuthUserFunctionListAdapter extends BaseQuickAdapter<AuthUserFunctionBean, BaseViewHolder> {

    public AuthUserFunctionListAdapter(List<AuthUserFunctionBean> data) {
        super(R.layout.item_select_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthUserFunctionBean item) {
        helper.setText(R.id.item_select_staff_tv_name, item.getRealName())
                .setText(R.id.item_select_staff_tv_number, item.getUserMobile())
                .setImageResource(R.id.item_select_staff_iv_select, item.isSelected ? R.mipmap.check : R.mipmap.un_check);
    }
}

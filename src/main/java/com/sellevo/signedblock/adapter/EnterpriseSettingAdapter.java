/*
 * Binds the function name of each permission bean into a fixed row layout.
 */
package com.sellevo.signedblock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.FuncPermissByUserIdBean;

import java.util.List;

/**
 * 企业设置功能列表，条目是当前用户有权限的功能
 */
public class EnterpriseSettingAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public EnterpriseSettingAdapter(List<Object> data) {
        super(R.layout.item_enterprise_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The list is typed Object, so rows that are not FuncPermissByUserIdBean are bound without
        // setting the name.
        if (item instanceof FuncPermissByUserIdBean) {
            helper.setText(R.id.item_enterprise_setting_tv_name, ((FuncPermissByUserIdBean) item).getFuncName());
        }
    }
}

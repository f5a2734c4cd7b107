/*
 * Binds each permission bean's function name and a checked or unchecked icon into a fixed row
 * layout.
 */
package com.sellevo.signedblock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.FuncPermissByUserIdBean;

import java.util.List;

/**
 * 功能权限列表，点击条目切换勾选
 */
public class FunctionalAuthorityAdapter extends BaseQuickAdapter<FuncPermissByUserIdBean, BaseViewHolder> {

    public FunctionalAuthorityAdapter(List<FuncPermissByUserIdBean> data) {
        super(R.layout.item_functional_authority, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuncPermissByUserIdBean item) {
        // The icon follows the bean's public isSelected flag; after that flag changes, the row
        // must be notified to redraw.
        helper.setText(R.id.item_functional_authority_tv_name, item.getFuncName())
                .setImageResource(R.id.item_functional_authority_iv_check, item.isSelected ? R.mipmap.check : R.mipmap.un_check);
    }
}

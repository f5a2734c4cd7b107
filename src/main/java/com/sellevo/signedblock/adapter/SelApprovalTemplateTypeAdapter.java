/*
 * Lists approval template types by name. Each row's shadow layout is registered as a child click
 * target, so taps reach the item-child click listener the caller sets on this adapter.
 */
package com.sellevo.signedblock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SelApprovalTemplateTypeBean;

import java.util.List;

public class SelApprovalTemplateTypeAdapter extends BaseQuickAdapter<SelApprovalTemplateTypeBean, BaseViewHolder> {

    public SelApprovalTemplateTypeAdapter(List<SelApprovalTemplateTypeBean> data) {
        super(R.layout.item_approval_template_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelApprovalTemplateTypeBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.addOnClickListener(R.id.item_shadow_layout);
    }
}

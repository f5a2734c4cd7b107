/*
 * Fills each row of a contract template list with the template's title, remark, use count and
 * creation time, all set as plain text from the ContractTemplateListBean.
 */
package com.sellevo.signedblock.adapter.business_negotiation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.ContractTemplateListBean;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class ContractTemplateListAdapter extends  BaseQuickAdapter<ContractTemplateListBean, BaseViewHolder> {
    public ContractTemplateListAdapter(List<ContractTemplateListBean> data) {
        // Every row uses the item_contract_template_list layout.
        super(R.layout.item_contract_template_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractTemplateListBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getRemark());
        // An empty use count shows "0次使用". Otherwise the count gets the same suffix, e.g. "12"
        // shows "12次使用".
        helper.setText(R.id.tv_use_count,CommonUtils.isEmpty(item.getUseCount())?"0次使用":item.getUseCount()+"次使用");
        helper.setText(R.id.tv_date,item.getCreateTime());
    }
}

/*
 * Lists contract templates with their name and a prefixed creation time. The parameter label is
 * shown only when the comments field is neither empty nor the literal "[]".
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SelContractTemplateListBean;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class SelContractTemplateListAdapter extends BaseQuickAdapter<SelContractTemplateListBean, BaseViewHolder> {

    public SelContractTemplateListAdapter(List<SelContractTemplateListBean> data) {
        super(R.layout.item_sel_contract_template_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelContractTemplateListBean item) {


        helper.setText(R.id.tv_title, item.getTemplateName());
        helper.setText(R.id.tv_create_time, "创建时间："+item.getCreateTime());
        // Each branch sets the label's visibility, because a recycled row would otherwise keep the
        // previous row's state.
        if (CommonUtils.isEmpty(item.getComments())) {
            helper.setVisible(R.id.tv_label,false);
        }else{
            // "[]" is handled like no comments, so the label stays hidden; any other non-empty
            // text makes it visible.
            if(item.getComments().equals("[]")){
                helper.setText(R.id.tv_label, "含参数");
                helper.setVisible(R.id.tv_label,false);

            }else {
                helper.setVisible(R.id.tv_label,true);

            }

        }


    }


}

/*
 * Lists the signatories of a contract approval as numbered rows of name and mobile, hiding the
 * company line when a signatory has no company name.
 */
package com.sellevo.signedblock.adapter.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class ContractDetailSignatoryListAdapter extends BaseQuickAdapter<ContractApprovalListDetailBean.ContractUserListBean, BaseViewHolder> {

    public ContractDetailSignatoryListAdapter(List<ContractApprovalListDetailBean.ContractUserListBean> data) {
        super(R.layout.item_contract_detail_signatory_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractApprovalListDetailBean.ContractUserListBean item) {
        // The number is computed at bind time from the adapter position plus one, so it follows
        // list order: the first signatory reads 1、 followed by name and mobile.
        helper.setText(R.id.tv_name_and_phone, (helper.getAdapterPosition() + 1) + "、" + item.getRealName() + " " + item.getUserMobile());
        helper.setText(R.id.tv_company_name, item.getCompanyName());

        // CommonUtils.isEmpty decides visibility: an empty company name sets the line to GONE, so
        // the row shrinks rather than leaving a blank gap.
        helper.setGone(R.id.tv_company_name, !CommonUtils.isEmpty(item.getCompanyName()));
    }


}

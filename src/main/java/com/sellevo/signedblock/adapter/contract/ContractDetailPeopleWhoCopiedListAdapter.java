/*
 * Lists the users copied on a contract approval as numbered rows of name and mobile, with the
 * company line shown only when a company name is present.
 */
package com.sellevo.signedblock.adapter.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class ContractDetailPeopleWhoCopiedListAdapter extends BaseQuickAdapter<ContractApprovalListDetailBean.CcUserListBean, BaseViewHolder> {

    public ContractDetailPeopleWhoCopiedListAdapter(List<ContractApprovalListDetailBean.CcUserListBean> data) {
        super(R.layout.item_contract_detail_people_who_copied_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractApprovalListDetailBean.CcUserListBean item) {
        // Numbers are 1-based from the adapter position at bind time, e.g. position 2 reads 3、
        // then name and mobile; a null name or mobile would show as the word null.
        helper.setText(R.id.tv_name_and_phone, (helper.getAdapterPosition() + 1) + "、" + item.getRealName() + " " + item.getUserMobile());
        helper.setText(R.id.tv_company_name, item.getCompanyName());

        // setGone takes visibility, so the company line shows only for a non-empty name and
        // collapses without taking space otherwise.
        helper.setGone(R.id.tv_company_name, !CommonUtils.isEmpty(item.getCompanyName()));
    }

}

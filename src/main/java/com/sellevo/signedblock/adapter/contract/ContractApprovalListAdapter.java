/*
 * Fills one approval row per item with contract name, sponsor, signing company, creation time and
 * the approval status text supplied by the item. The colour of that status line is chosen from the
 * separate numeric approvalStatus field, so the text and the colour come from two different fields
 * of the bean.
 */
package com.sellevo.signedblock.adapter.contract;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.contract.ContractApprovalListBean;

import java.util.List;

public class ContractApprovalListAdapter extends BaseQuickAdapter<ContractApprovalListBean, BaseViewHolder> {

    public ContractApprovalListAdapter(List<ContractApprovalListBean> data) {
        super(R.layout.item_contract_approval_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractApprovalListBean item) {

        helper.setText(R.id.tv_contract_name, item.getContractName());
        helper.setText(R.id.tv_initiator_name, "发起方: " + item.getSponsor());
        helper.setText(R.id.tv_signatory_name, "签署机构: " + item.getCompanyName());
        helper.setText(R.id.tv_send_time, "发起时间 :" + item.getCreateTime());
        // The label text is used exactly as the item provides it; only its colour is worked out in
        // this adapter.
        helper.setText(R.id.tv_status, "审批状态 :" + item.getApprovalStatusText());

        // tryUseTimeTv is the same tv_status view that received the approval text just above.
        TextView tryUseTimeTv = helper.getView(R.id.tv_status);

        // Statuses 0 and 5 share one colour, and 1 and 6 share red. A status outside 0–6 uses the
        // default text colour.
        if (item.getApprovalStatus() == 0 || item.getApprovalStatus() == 5) {
            tryUseTimeTv.setTextColor(mContext.getColor(R.color.c_f49f31));
        } else if (item.getApprovalStatus() == 1 || item.getApprovalStatus() == 6) {
            tryUseTimeTv.setTextColor(mContext.getColor(R.color.red));
        } else if (item.getApprovalStatus() == 2) {
            tryUseTimeTv.setTextColor(mContext.getColor(R.color.theme_color));
        } else if (item.getApprovalStatus() == 3) {
            tryUseTimeTv.setTextColor(mContext.getColor(R.color.c_35bf80));
        } else if (item.getApprovalStatus() == 4) {
            tryUseTimeTv.setTextColor(mContext.getColor(R.color.c_7577bf));
        } else {
            tryUseTimeTv.setTextColor(mContext.getColor(R.color.color_333333));
        }

    }


}

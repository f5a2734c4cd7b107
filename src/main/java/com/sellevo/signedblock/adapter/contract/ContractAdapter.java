/*
 * Renders each contract as a row with name, initiator, signatory and send time, plus a status
 * line. The status text comes from DataUtil given the item's status fields, except that items with
 * inKindStatus 1 skip DataUtil and get one of two fixed labels. The status colour comes from
 * DataUtil for every item, including those with inKindStatus 1.
 */
package com.sellevo.signedblock.adapter.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.utils.DataUtil;

import java.util.List;

public class ContractAdapter extends BaseQuickAdapter<ContractListBean, BaseViewHolder> {

    private String TAG = "ContractAdapter";

    public ContractAdapter(List<ContractListBean> data) {
        super(R.layout.item_contract_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractListBean item) {
        helper.setText(R.id.tv_contract_name, item.getContractName());
        helper.setText(R.id.tv_initiator_name, "发起方：" + item.getSendName());
        helper.setText(R.id.tv_signatory_name, "签署方：" + item.getSignName());
        helper.setText(R.id.tv_send_time, "发起时间：" + item.getCreateTime());
        // setGone takes visibility here, so the status line is visible only when queryType is 3;
        // for other query types it is hidden, yet its text and colour are still set below.
        helper.setGone(R.id.tv_status, item.getQueryType() != 3);
        if (item.getInKindStatus() == 1) {
            // Inside the inKindStatus 1 branch, status 1 picks the first fixed label and any other
            // status picks the second.
            if (item.getStatus() == 1) {
                helper.setText(R.id.tv_status, "合同状态：" + "待他人签-待用章");
            } else {
                helper.setText(R.id.tv_status, "合同状态：" + "待用章-线下签约");
            }
        } else {
            String contractStauts = DataUtil.getContractStatus(item.getContractStatus(), item.getQueryType(),
                    item.getStatus(), item.getUserSignStatus());
            String temp = "";
            // For contractSealType 2 the suffix is joined to the status text with no separator;
            // any other seal type appends an empty string.
            if (item.getContractSealType() == 2) {
                temp = "线下签约";
            }
            contractStauts = "合同状态：" + contractStauts + temp;
            helper.setText(R.id.tv_status, contractStauts);
        }

        String color = DataUtil.getContractStatusColor(item.getContractStatus(), item.getQueryType(),
                item.getStatus(), item.getUserSignStatus(), item.getInKindStatus());
        // DataUtil returns a colour name that must not be null, since equals is called on it; any
        // name other than orange, green or blue falls back to the dark text colour.
        if (color.equals("orange")) {
            helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.c_F49F31));
        } else if (color.equals("green")) {
            helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.c_35BF80));
        } else if (color.equals("blue")) {
            helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.theme_color));
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.c_333333));
        }
    }
}

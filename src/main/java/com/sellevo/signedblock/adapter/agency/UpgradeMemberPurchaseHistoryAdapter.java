/*
 * Lists membership upgrade purchases: goods name, creation time, and payment price with a ¥ prefix
 * formatted by FormatUtils.formatPrice.
 */
package com.sellevo.signedblock.adapter.agency;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MyOrderBean;
import com.sellevo.signedblock.utils.FormatUtils;

import java.util.List;

public class UpgradeMemberPurchaseHistoryAdapter extends BaseQuickAdapter<MyOrderBean, BaseViewHolder> {
    public UpgradeMemberPurchaseHistoryAdapter(List<MyOrderBean> data) {
        super(R.layout.item_upgrade_member_purchase_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean bean) {
        helper.setText(R.id.tv_title,bean.getGoodsName());
        // The creation time is shown as the raw string from the bean, with no parsing or
        // reformatting.
        helper.setText(R.id.tv_buy_date,bean.getCreateTime());
        helper.setText(R.id.tv_order_price,"¥"+ FormatUtils.formatPrice(bean.getPaymentPrice()));
    }
}

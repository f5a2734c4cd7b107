/*
 * Fills each contract tracking row from a SetContractTrackingBean, with the date after "时间：" and
 * the description after "事件：".
 */
package com.sellevo.signedblock.adapter.business_negotiation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.SetContractTrackingBean;

import java.util.List;

public class SetContractTrackingAdapter extends BaseQuickAdapter<SetContractTrackingBean, BaseViewHolder> {
    public SetContractTrackingAdapter(List<SetContractTrackingBean> data) {
        super(R.layout.item_set_contract_tracking_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetContractTrackingBean item) {
        // String concatenation turns a null date into the text "null" after the prefix.
        helper.setText(R.id.tv_time,"时间："+item.getDate());
        helper.setText(R.id.tv_event_detail,"事件："+item.getDesc());
    }
}

/*
 * Lists past visitor registrations with real name, mobile number and registration time, all shown
 * as the bean's strings without formatting. Each row's item layout is a child click target, so the
 * caller's item-child click listener handles the taps.
 */
package com.sellevo.signedblock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.VisitorInformationHistoryList;

import java.util.List;

public class VisitorInformationHstoryListAdapter extends BaseQuickAdapter<VisitorInformationHistoryList, BaseViewHolder> {
    public VisitorInformationHstoryListAdapter(List<VisitorInformationHistoryList> data) {
        super(R.layout.item_visitor_information_history_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorInformationHistoryList item) {
        helper.setText(R.id.tv_nike_name, item.getRealName());
        helper.setText(R.id.tv_phone, item.getUserMobile());
        helper.setText(R.id.tv_visit_time, item.getRegisterTime());
        helper.addOnClickListener(R.id.ll_item_layout);
    }
}

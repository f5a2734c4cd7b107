/*
 * Shows the log entries of a seal's details, one item_seal_details row per
 * SealDetailsBean.LogsBean, holding its creation time and event description; no child views are
 * registered for clicks.
 */
package com.sellevo.signedblock.adapter.seal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.seal.SealDetailsBean;

import java.util.List;

/**
 * @Description: 印章详情
 */
public class SealDetailsAdapter extends BaseQuickAdapter<SealDetailsBean.LogsBean, BaseViewHolder> {


    public SealDetailsAdapter(List<SealDetailsBean.LogsBean> data) {
        super(R.layout.item_seal_details, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SealDetailsBean.LogsBean item) {
        helper.setText(R.id.tv_seal_details_time, item.getCreateTime());
        helper.setText(R.id.tv_seal_details_event, item.getDesc());

    }

}

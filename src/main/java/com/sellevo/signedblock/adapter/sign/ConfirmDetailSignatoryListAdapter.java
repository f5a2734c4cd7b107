/*
 * Binds each MainPartViewBean to one item_confirm_detail_people row; BaseQuickAdapter inflates the
 * layout passed to super and calls convert for every row it binds.
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MainPartViewBean;

import java.util.List;

/**
 * 签署确认页的签约方列表
 */
public class ConfirmDetailSignatoryListAdapter extends BaseQuickAdapter<MainPartViewBean, BaseViewHolder> {

    public ConfirmDetailSignatoryListAdapter(List<MainPartViewBean> data) {
        super(R.layout.item_confirm_detail_people, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainPartViewBean item) {
        // The helper returns itself from setText, so the name and the mobile are set on the same
        // row view in one chain.
        helper.setText(R.id.item_confirm_detail_tv_name, item.getName())
                .setText(R.id.item_confirm_detail_tv_mobile, item.getMobile());
    }
}

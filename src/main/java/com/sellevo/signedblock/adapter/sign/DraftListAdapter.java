/*
 * Binds each ContractListBean to one item_draft row, filling the contract name and the creation
 * time in convert.
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.ContractListBean;

import java.util.List;

/**
 * 草稿箱列表
 */
public class DraftListAdapter extends BaseQuickAdapter<ContractListBean, BaseViewHolder> {

    public DraftListAdapter(List<ContractListBean> data) {
        super(R.layout.item_draft, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractListBean item) {
        // Both values are set through one chained helper on the same row.
        helper.setText(R.id.item_draft_tv_name, item.getContractName())
                .setText(R.id.item_draft_tv_time, item.getCreateTime());
    }
}

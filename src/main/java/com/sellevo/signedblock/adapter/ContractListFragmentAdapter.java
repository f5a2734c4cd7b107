/*
 * Binds each contract status bean to one row showing its status name and message count.
 */
package com.sellevo.signedblock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.ContractListFragmentBean;

import java.util.List;

public class ContractListFragmentAdapter extends BaseQuickAdapter<ContractListFragmentBean, BaseViewHolder> {
    public ContractListFragmentAdapter(List<ContractListFragmentBean> data) {
        super(R.layout.item_contract_list_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractListFragmentBean item) {
        helper.setText(R.id.tv_name, item.getStatusName());
        // Appending "" passes a CharSequence, so the setText overload that treats an int as a
        // string resource id is not used.
        helper.setText(R.id.tv_message_count, item.getMessageCount() + "");
    }
}

/*
 * Lists the contract files chosen for signing by file name. The row layout and the delete icon
 * each report taps to the child click listener, one for preview and one for removal.
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.sign.SignFileBean;

import java.util.List;

/**
 * 发起签署的合同文件列表，点击预览，可删除
 */
public class AddContractFileAdapter extends BaseQuickAdapter<SignFileBean, BaseViewHolder> {

    public AddContractFileAdapter(List<SignFileBean> data) {
        super(R.layout.item_add_contract_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignFileBean item) {
        helper.setText(R.id.item_add_contract_file_tv_name, item.getFileName())
                .addOnClickListener(R.id.ll_layout)
                .addOnClickListener(R.id.iv_delete);
    }
}

/*
 * Lists attachments added to a signing request by file name. Only the delete icon reports taps,
 * through the child click listener, and removing the file is up to that listener.
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.sign.SignFileBean;

import java.util.List;

/**
 * 发起签署的附件列表，可删除
 */
public class AttachFileAdapter extends BaseQuickAdapter<SignFileBean, BaseViewHolder> {

    public AttachFileAdapter(List<SignFileBean> data) {
        super(R.layout.item_sign_attach_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignFileBean item) {
        helper.setText(R.id.item_attach_file_tv_name, item.getFileName())
                .addOnClickListener(R.id.iv_delete);
    }
}

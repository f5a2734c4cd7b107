/*
 * Lists attachments on the approval signing page by file name. Taps on each row's root layout go
 * to the child click listener, which receives the row position needed to find the
 * AttachFilesResult to preview.
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.approval.AttachFilesResult;

import java.util.List;

/**
 * 审批签署页的附件列表，点击预览
 */
public class ApprovalSignAttachFileAdapter extends BaseQuickAdapter<AttachFilesResult, BaseViewHolder> {

    public ApprovalSignAttachFileAdapter(List<AttachFilesResult> data) {
        super(R.layout.item_approval_sign_attach_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachFilesResult item) {
        helper.setText(R.id.item_attach_file_tv_name, item.getFileName())
                .addOnClickListener(R.id.item_attach_file_ll_root);
    }
}

/*
 * Lists the attachments of a send/receive detail result, one row per AnnexFilesBean, showing the
 * file name and creation time in item_attached_file_list.
 */
package com.sellevo.signedblock.adapter.file_send_receive;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveDetailResult;

import java.util.List;

public class AttachedFileListAdapter extends BaseQuickAdapter<FileSendReceiveDetailResult.AnnexFilesBean, BaseViewHolder> {

    public AttachedFileListAdapter(List<FileSendReceiveDetailResult.AnnexFilesBean> list) {
        super(R.layout.item_attached_file_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileSendReceiveDetailResult.AnnexFilesBean item) {

        // No child click listeners are registered, so taps reach the host only through an
        // adapter-level item click listener if one is set.
        helper.setText(R.id.tv_file_name, item.getFileName());
        helper.setText(R.id.tv_create_time, item.getCreateTime());
    }
}

/*
 * Binds every DocumentCenterMainListBean as a folder-style row in the shared list item layout,
 * whatever its type. Each row gets the name, formatted file size, folder icon and item count. The
 * selector image reflects isSelected, and taps on it and on the row are forwarded as child clicks.
 */
package com.sellevo.signedblock.adapter.document_center;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.utils.FormatUtils;

import java.util.List;

public class PaperFileListAdapter extends BaseQuickAdapter<DocumentCenterMainListBean, BaseViewHolder> {

    public PaperFileListAdapter(List<DocumentCenterMainListBean> list) {
        super(R.layout.item_document_center_main_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentCenterMainListBean item) {
        ImageView img_file_icon = helper.getView(R.id.img_file_icon);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView img_file_select = helper.getView(R.id.img_file_select);

        helper.setText(R.id.tv_name, item.getName());
        // Unlike the other lists, the formatted file size is shown alongside the folder icon.
        helper.setText(R.id.tv_file_size, FormatUtils.formatFileSize(item.getFileSize()));

        img_file_icon.setImageResource(R.mipmap.folder);
        // The item count gets a 项 suffix. The selector's visibility is never set in this adapter,
        // so it stays as the layout declares.
        tv_time.setText(item.getSize() + "项");

        img_file_select.setSelected(item.isSelected);

        helper.addOnClickListener(R.id.img_file_select);
        helper.addOnClickListener(R.id.cl_layout);
    }
}

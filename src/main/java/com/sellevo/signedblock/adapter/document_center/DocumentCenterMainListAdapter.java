/*
 * Binds main document-list rows from DocumentCenterMainListBean into the shared list item layout.
 * convert shows the selector only when sortType is 0, turns a null type into 0, and derives a null
 * fileType from the file extension. It then draws either a file row (creation time, size, and an
 * icon chosen by fileType) or a folder row (folder icon and item count). The normalized values are
 * written back into the bean, so they stay set for later binds. Taps on the selector container and
 * on the row are forwarded as child clicks.
 */
package com.sellevo.signedblock.adapter.document_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class DocumentCenterMainListAdapter extends BaseQuickAdapter<DocumentCenterMainListBean, BaseViewHolder> {

    private String TAG = DocumentCenterMainListAdapter.class.getSimpleName();
    public DocumentCenterMainListAdapter(List<DocumentCenterMainListBean> list) {
        super(R.layout.item_document_center_main_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentCenterMainListBean item) {
        helper.setText(R.id.tv_name, item.getName());

        ImageView img_file_icon = helper.getView(R.id.img_file_icon);
        TextView tv_file_size = helper.getView(R.id.tv_file_size);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView img_file_select = helper.getView(R.id.img_file_select);
        String formatFileSize = FormatUtils.formatFileSize(item.getFileSize());
        helper.setText(R.id.tv_file_size, formatFileSize);

        // sortType 0 shows the selector and any other value hides it. Both branches set
        // visibility, so a recycled row never keeps the previous row's state.
        if (item.getSortType() == 0) {
            img_file_select.setVisibility(View.VISIBLE);
        } else {
            img_file_select.setVisibility(View.GONE);
        }

        if (item.getType() == null) {
            // A missing type is treated as a file and stored in the bean, so the type checks below
            // never see null.
            item.setType(0);
        }
        // Missing file type: derive it from the file name extension
        if (item.getFileType() == null) {
            // Default 0 first, then .doc/.docx becomes 2 and .pdf becomes 3. For example
            // contract.docx gives 2 and scan.png gives 0. Matching is case-sensitive.
            item.setFileType(0);
            if (item.getName().endsWith(".doc") || item.getName().endsWith(".docx")) {
                item.setFileType(2);
            }
            if (item.getName().endsWith(".pdf")) {
                item.setFileType(3);
            }
        }

        if (item.getType() != null && item.getType() == 0){
            tv_time.setText(item.getCreateTime());
            tv_file_size.setText(formatFileSize);

            // fileType 0 loads the URL resolved by YqlUtils.getRealUrl, passing photo_default. 2
            // gets the Word icon and 3 the PDF icon. 1 and any other value clear the icon so a
            // recycled row shows no stale picture.
            if (item.getType() != null && item.getFileType() == 0) {
                ImageLoader.loadImage((ImageView) helper.getView(R.id.img_file_icon), YqlUtils.getRealUrl(item.getUrl()), R.mipmap.photo_default);
            } else if (item.getFileType() == 1) {
                img_file_icon.setImageDrawable(null);
            } else if (item.getFileType() == 2) {
                img_file_icon.setImageResource(R.mipmap.document_word_icon);
            } else if (item.getFileType() == 3) {
                img_file_icon.setImageResource(R.mipmap.document_pdf_icon);
            } else {
                img_file_icon.setImageDrawable(null);
            }
        } else {//文件夹样式
            img_file_icon.setImageResource(R.mipmap.folder);
            // Folder rows show the item count with a 项 suffix and clear the size text left over
            // from any recycled file row.
            tv_time.setText(item.getSize() + "项");
            tv_file_size.setText("");
        }

        img_file_select.setSelected(item.isSelected);

        // The selector's container ll_file_select is registered here, not the image itself, so the
        // host's child-click handler must match this id.
        helper.addOnClickListener(R.id.ll_file_select);
        helper.addOnClickListener(R.id.cl_layout);
    }
}

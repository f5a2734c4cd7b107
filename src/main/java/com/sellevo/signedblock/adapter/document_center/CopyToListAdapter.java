/*
 * Binds document-center list rows for a screen where files can't be selected and only folders show
 * a selector, using the shared item_document_center_main_list layout. convert fills the name and
 * formatted size and backfills a missing fileType from the name's extension. It then branches on
 * type: 0 draws a file row with the selector hidden, and any other value draws a folder row with
 * an item count and a visible selector. Taps on the selector and on the whole row are forwarded as
 * child clicks to the hosting screen.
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

public class CopyToListAdapter extends BaseQuickAdapter<DocumentCenterMainListBean, BaseViewHolder> {

    private String TAG = CopyToListAdapter.class.getSimpleName();

    public CopyToListAdapter(List<DocumentCenterMainListBean> list) {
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

        // Missing file type: derive it from the file name extension, as the main list does.
        if (item.getFileType() == null) {
            // Order matters here: the default 0 is set first and then overwritten, so report.pdf
            // ends as 3, report.docx as 2 and photo.jpg stays 0. Matching is case-sensitive, so
            // REPORT.PDF stays 0. The value is written into the bean, so it persists for later
            // binds.
            item.setFileType(0);
            if (item.getName().endsWith(".doc") || item.getName().endsWith(".docx")) {
                item.setFileType(2);
            }
            if (item.getName().endsWith(".pdf")) {
                item.setFileType(3);
            }
        }
        // type is unboxed with no null default, unlike the main list, so a bean with a null type
        // throws here.
        if (item.getType() == 0) {
            tv_time.setText(item.getCreateTime());
            tv_file_size.setText(formatFileSize);
            img_file_select.setVisibility(View.GONE);//复制到列表中是不能点击的，因此是隐藏
            // fileType 0 loads the image from its URL with photo_default as placeholder; 2 and 3
            // use the Word and PDF icons; 1 and any other value clear the icon.
            if (item.getFileType() == 0) {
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
            // The folder row shows the item count with a 项 suffix. The size text is cleared so
            // that a view recycled from a file row doesn't keep the old size.
            tv_time.setText(item.getSize() + "项");
            tv_file_size.setText("");
            // Set visible explicitly because this view may be recycled from a file row, where it
            // was hidden.
            img_file_select.setVisibility(View.VISIBLE);
        }
        // Applied on every bind, even when the selector is hidden, so a recycled view takes this
        // bean's isSelected rather than the previous row's.
        img_file_select.setSelected(item.isSelected);

        // Registers these ids so taps reach the adapter's OnItemChildClickListener, which receives
        // both the selector image and the row container.
        helper.addOnClickListener(R.id.img_file_select);
        helper.addOnClickListener(R.id.cl_layout);
    }
}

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

/**
 * Folder contents list. sortType 1 hides the select icon and every other value shows it, whereas
 * the main list shows it only for 0.
 */
public class FolderDetailAdapter extends BaseQuickAdapter<DocumentCenterMainListBean, BaseViewHolder> {

    private String TAG = DocumentCenterMainListAdapter.class.getSimpleName();
    public FolderDetailAdapter(List<DocumentCenterMainListBean> list) {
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

        if (item.getSortType() == 1) {
            img_file_select.setVisibility(View.GONE);
        } else {
            img_file_select.setVisibility(View.VISIBLE);
        }

        // Missing file type: derive it from the file name extension, as the main list does.
        if (item.getFileType() == null) {
            item.setFileType(0);
            if (item.getName().endsWith(".doc") || item.getName().endsWith(".docx")) {
                item.setFileType(2);
            }
            if (item.getName().endsWith(".pdf")) {
                item.setFileType(3);
            }
        }
        // type is unboxed here, so a null type throws. Type 0 rows are files; any other type is
        // drawn as a folder, as in the main list.
        if (item.getType() == 0){
            tv_time.setText(item.getCreateTime());
            tv_file_size.setText(formatFileSize);

            // Same mapping as the main list: 0 loads the image URL, 2 is Word, 3 is PDF; 1 and
            // any other value clear the icon.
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
            tv_time.setText(item.getSize() + "项");
            tv_file_size.setText("");
        }

        // Set on every bind so recycled rows do not keep another item's selection.
        img_file_select.setSelected(item.isSelected);

        helper.addOnClickListener(R.id.ll_file_select);
        helper.addOnClickListener(R.id.cl_layout);
    }
}

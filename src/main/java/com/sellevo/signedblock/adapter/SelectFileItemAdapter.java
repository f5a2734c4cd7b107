/*
 * Binds a selectable file list: name, size with a label, time, a checked or unchecked icon, and a
 * type icon chosen by extension. The layout is passed in by the caller but must contain every id
 * used here. Files flagged as oversized show only their size value in red.
 */
package com.sellevo.signedblock.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.ViewUtils;

import java.util.List;

public class SelectFileItemAdapter extends BaseQuickAdapter<SelectFileBean, BaseViewHolder> {


    public SelectFileItemAdapter( int layoutResId, List<SelectFileBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectFileBean item) {
        helper.setText(R.id.item_select_file_tv_name, item.fileName);


        TextView sizeTv = helper.getView(R.id.item_select_file_tv_size);
        // The label and size are joined as "label: size", and the size string is reused as the
        // keyword to colour.
        String size = FormatUtils.formatFileSize(item.size);
        int id = R.string.file_size;
        String txt = String.format("%s: %s", mContext.getString(id), size);
        // overflowSize is set outside this adapter. Colouring matches the size text inside the
        // joined string, so only that part turns red.
        if (item.overflowSize) {
            ViewUtils.setTextKeywordColor(mContext, sizeTv , txt, size, R.color.color_red);
        } else {
            sizeTv.setText(txt);

        }

        // item.time is passed to DateUtils with a minute-precision pattern.
        helper.setText(R.id.item_select_file_tv_date, DateUtils.format("yyyy-MM-dd HH:mm", item.time));
        helper.setImageResource(R.id.item_select_file_iv_select, item.isCheck ? R.mipmap.apply_success : R.mipmap.select);

        String fileType = FileUtils.getFileExtension(item.fileName);
        // Matching is exact. Only "pdf", plus "doc" and "docx" in lowercase or all uppercase, set
        // an icon here. Other extensions set none.
        switch (fileType){
            case "pdf":
                helper.setImageResource(R.id.item_select_file_iv_icon, R.mipmap.pdf_icon);
                break;

            case "doc":
            case "docx":
            case "DOCX":
            case "DOC":
                helper.setImageResource(R.id.item_select_file_iv_icon, R.mipmap.word_icon);
                break;
        }
    }
}

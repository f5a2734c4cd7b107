/*
 * Renders a work report's attachment rows, each with an icon, file name, size and delete button.
 * Type 0 items load their URL as an image; type 1 items pick an icon from the file extension. A
 * delete tap stores the row's current position in the button's tag and passes the button to the
 * registered listener, which reads the position back.
 */
package com.sellevo.signedblock.adapter.approval;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.work_report.WorkReportUploadFileBean;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.view.RoundRecImageView;

import java.util.List;

/**
 *工作汇报
 * 选择附件
 */
public class WordingApplyForAttachFileAdapter extends BaseQuickAdapter<WorkReportUploadFileBean, BaseViewHolder> {

    public WordingApplyForAttachFileAdapter(List<WorkReportUploadFileBean> list) {
        super(R.layout.item_wording_apply_for_attach_file, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkReportUploadFileBean item) {
        RoundRecImageView img_file_icon = helper.getView(R.id.iv_file_icon);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        ivDelete.setVisibility(View.VISIBLE);
        // Clears any icon left on a recycled view, because some cases set none, such as a type 1
        // file whose extension matches no case.
        img_file_icon.setImageDrawable(null);

        if (item.getType() == 0) {
            //图片
            ImageLoader.loadImage(img_file_icon, item.getFileUrl());
        } else if (item.getType() == 1) {
            //文件
            String mimaType = FileUtils.getFileExtension(item.getFileName());
            // String switch matching is case-sensitive, so "PNG" or "PDF" falls through and the
            // icon stays empty.
            switch (mimaType) {
                case "png":
                case "jpg":
                case "jpeg":
                case "webp":
                    ImageLoader.loadImage(img_file_icon, item.getFileUrl());
                    break;
                case "doc":
                case "word":
                case "docx":
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.icon_word_file);
                    break;
                case "pdf":
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.icon_pdf_file);
                    break;
            }
        }

        helper.setText(R.id.tv_file_name, item.getFileName());
        helper.setText(R.id.tv_file_size, item.getFileSize());
        // The position is read when the tap happens, not at bind time, so it reflects where the
        // row sits after earlier removals.
        ivDelete.setOnClickListener(v -> {
            ivDelete.setTag(R.id.position, helper.getLayoutPosition());
            // Calls the listener set through setOnClickListenerRemove, which must already be
            // registered when the user taps delete.
            onClickListenerRemove.setOnClickListener(v);
        });
    }

    public void setOnClickListenerRemove(onClickListenerRemove onClickListener) {
        onClickListenerRemove = onClickListener;
    }

    onClickListenerRemove onClickListenerRemove;

    /**
     * Receives the delete ImageView; the row index is stored in its tag under R.id.position.
     */
    public interface onClickListenerRemove {
        void setOnClickListener(View view);
    }
}

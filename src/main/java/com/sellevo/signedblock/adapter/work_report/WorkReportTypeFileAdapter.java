/*
 * Lists files picked for a work report in an editable grid. Type 0 items load their URL as an
 * image, type 1 items pick a thumbnail or icon by extension, and each cell shows its file name and
 * a delete icon. A delete tap stores the cell's layout position on the icon under R.id.position.
 * It then hands the view to the listener set through setOnClickListenerRemove, which reads that
 * tag to know which item to drop.
 */
package com.sellevo.signedblock.adapter.work_report;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.work_report.WorkReportUploadFileBean;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.view.RoundRecImageView;

import java.util.List;

public class WorkReportTypeFileAdapter extends BaseQuickAdapter<WorkReportUploadFileBean, BaseViewHolder> {

    onClickListenerRemove onClickListenerRemove;

    public WorkReportTypeFileAdapter(@Nullable List<WorkReportUploadFileBean> data) {
        super(R.layout.item_work_report_details_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkReportUploadFileBean item) {
        RoundRecImageView imageView = helper.getView(R.id.iv_file_icon);
        ImageView delete = helper.getView(R.id.iv_delete);
        delete.setVisibility(View.VISIBLE);
        // Clearing the drawable first keeps a recycled cell from showing an earlier file's image
        // when no branch below sets one.
        imageView.setImageDrawable(null);
        if (item.getType() == 0) {
            ImageLoader.loadImage(imageView, item.getFileUrl());
        } else if (item.getType() == 1) {
            // Type 1 chooses by file-name extension. The string switch matches exact lowercase
            // text: image types load as thumbnails, pdf and Word names get fixed icons, and
            // anything else leaves the icon cleared.
            String prefix = FileUtils.getFileExtension(item.getFileName());
            switch (prefix) {
                case "jpg":
                case "png":
                case "jpeg":
                case "webp":
                    ImageLoader.loadImage(imageView, item.getFileUrl());
                    break;
                case "pdf":
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.icon_pdf_file);
                    break;
                case "doc":
                case "docx":
                case "word":
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.icon_word_file);
                    break;
            }
        }
        helper.setText(R.id.tv_text_file, item.getFileName());

        delete.setOnClickListener(view -> {
            // The position is read at click time rather than bind time, so it stays correct after
            // rows above have been removed and the list has shifted.
            delete.setTag(R.id.position, helper.getLayoutPosition());
            onClickListenerRemove.setOnClickListener(view);
        });
    }

    /**
     * Must be set before the first delete tap, since the click handler calls it directly.
     */
    public void setOnClickListenerRemove(WorkReportTypeFileAdapter.onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }

    /**
     * Callback that receives the tapped delete icon, whose R.id.position tag holds the row's
     * layout position.
     */
    public interface onClickListenerRemove {
        void setOnClickListener(View v);
    }
}

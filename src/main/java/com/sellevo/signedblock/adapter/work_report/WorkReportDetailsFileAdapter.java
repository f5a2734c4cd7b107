/*
 * Shows the annex files of a report detail read-only, reusing the editable file cell layout with
 * its delete icon hidden. Type 0 items show their cover image, resolved through
 * YqlUtils.getRealUrl. Type 1 items get a pdf or Word icon picked from their file URL, and the
 * file name is shown below.
 */
package com.sellevo.signedblock.adapter.work_report;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.work_report.WorkReportDetailsBean;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.RoundRecImageView;

import java.util.List;

public class WorkReportDetailsFileAdapter extends BaseQuickAdapter<WorkReportDetailsBean.WorkReporyAnnexFiles, BaseViewHolder> {

    public WorkReportDetailsFileAdapter(@Nullable List<WorkReportDetailsBean.WorkReporyAnnexFiles> data) {
        super(R.layout.item_work_report_details_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkReportDetailsBean.WorkReporyAnnexFiles item) {
        RoundRecImageView imageView = helper.getView(R.id.iv_file_icon);
        ImageView delete = helper.getView(R.id.iv_delete);
        // The shared layout carries a delete icon, and hiding it here keeps the detail list free
        // of remove actions.
        delete.setVisibility(View.GONE);
        if (item.getType() == 0) {
            ImageLoader.loadImage(imageView, YqlUtils.getRealUrl(item.getCoverUrl()));
        } else if (item.getType() == 1) {
            // Each test looks for the substring anywhere in the URL, not only at its end, and the
            // first match in this order picks the icon. A URL matching none sets no icon here.
            if (item.getFileUrl().indexOf(".pdf") != -1) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.icon_pdf_file);
            } else if (item.getFileUrl().indexOf(".doc") != -1) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.icon_word_file);
            } else if (item.getFileUrl().indexOf(".docx") != -1) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.icon_word_file);
            } else if (item.getFileUrl().indexOf(".word") != -1) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.icon_word_file);
            }
        }
        helper.setText(R.id.tv_text_file, item.getFileName());
    }
}

/*
 * Shows report detail photos by loading each item's file URL into the image view of the album
 * footer layout with Glide. The URL is first resolved through YqlUtils.getRealUrl.
 */
package com.sellevo.signedblock.adapter.work_report;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.work_report.WorkReportDetailsBean;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class WorkReportDetailsPhotoAdapter extends BaseQuickAdapter<WorkReportDetailsBean.WorkReporyImgFiles, BaseViewHolder> {

    public WorkReportDetailsPhotoAdapter(@Nullable List<WorkReportDetailsBean.WorkReporyImgFiles> data) {
        super(R.layout.item_footer_work_report_family_album, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkReportDetailsBean.WorkReporyImgFiles item) {
        ImageView addButton = helper.getView(R.id.img_add_buttton);
        // The footer layout is used only for its image view, named as an add button. No click
        // handling is attached, so these cells only display.
        Glide.with(mContext).load(YqlUtils.getRealUrl(item.getFileUrl())).into(addButton);
    }
}

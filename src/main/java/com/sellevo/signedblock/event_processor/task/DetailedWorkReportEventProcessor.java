/*
 * Gives a detailed-work-report screen a click entry point and a full-screen viewer for its
 * pictures, using the activity as the context.
 */
package com.sellevo.signedblock.event_processor.task;

import android.view.View;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.sellevo.signedblock.activity.task.DetailedWorkReportActivity;

import java.util.List;

public class DetailedWorkReportEventProcessor {


    private DetailedWorkReportActivity mActivity;

    public DetailedWorkReportEventProcessor(DetailedWorkReportActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void onClick(View view) {
        view.getId();
    }

    /**
     * Starts the image preview at position, an index into imageInfo, with the bottom bar hidden.
     */
    public void viewPictureDetails(List<ImageInfo> imageInfo, int position) {

        ImagePreview.getInstance()
                .setContext(mActivity)
                .setIndex(position)
                .setImageInfoList(imageInfo)
                .setShowBottomLayout(false)
                .start();

    }
}

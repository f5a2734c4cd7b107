/*
 * Stores the uploaded file records as JSON in the report activity's imgIds, as
 * AddPhotoVideoFileCallback does. It also posts a sticky ReturnPublishResult event before closing
 * the activity.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.google.gson.Gson;
import com.sellevo.signedblock.activity.task.DetailedWorkReportActivity;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.bean.work_report.ReturnPublishResult;
import com.sellevo.signedblock.network.RxCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class SpecificTaskCommitCallback extends RxCallback<List<UploadFamilyFileBean>> {
    final DetailedWorkReportActivity mActivity;

    SpecificTaskCommitCallback(DetailedWorkReportViewModel viewModel, Activity activity, DetailedWorkReportActivity reportActivity) {
        super(activity);
        this.mActivity = reportActivity;
    }

    public void onStart() {
        super.onStart();
        // The progress indicator is switched on after the base class's own start handling.
        setShowProgress(true);
    }

    public void onSuccess(List<UploadFamilyFileBean> uploadFamilyFileBeans, String msg) {
        String str = (new Gson()).toJson(uploadFamilyFileBeans);
        this.mActivity.getViewData().imgIds = str;
        ReturnPublishResult returnPublishResult = new ReturnPublishResult("onSuccess");
        // A sticky post keeps the event in EventBus after delivery, so a subscriber that registers
        // after this activity finishes still receives it.
        EventBus.getDefault().postSticky(returnPublishResult);
        this.mActivity.finish();
    }
}

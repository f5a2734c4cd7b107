/*
 * Turns the list of uploaded file records into JSON, stores it in the report activity's view data
 * as imgIds, then closes that activity.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.google.gson.Gson;
import com.sellevo.signedblock.activity.task.DetailedWorkReportActivity;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.network.RxCallback;

import java.util.List;

/**
 * 上传多张图片文件和用户信息
 */
class AddPhotoVideoFileCallback extends RxCallback<List<UploadFamilyFileBean>> {
  final DetailedWorkReportActivity mActivity;

  AddPhotoVideoFileCallback(DetailedWorkReportViewModel viewModel, Activity activity, DetailedWorkReportActivity reportActivity) {
    super(activity);
    this.mActivity = reportActivity;
  }
  
  /**
   * The progress indicator is switched on after the base class's own start handling.
   */
  public void onStart() {
    super.onStart();
    setShowProgress(true);
  }
  
  public void onSuccess(List<UploadFamilyFileBean> uploadFamilyFileBeans, String msg) {
    // Gson serializes the whole list, so an empty list becomes [] and a null list becomes the text
    // null.
    String str = (new Gson()).toJson(uploadFamilyFileBeans);
    this.mActivity.getViewData().imgIds = str;
    // The screen closes only after imgIds is set.
    this.mActivity.finish();
  }
}

/*
 * Copies a fetched task detail into the work report screen's view data, one field at a time, and
 * then asks the activity to draw it. The view data object comes from the activity itself, so the
 * copied values stay there after this callback returns.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.sellevo.signedblock.bean.task.TaskDetailsBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.task.DetailedWorkReportViewData;

/**
 * 工作汇报详情
 */
class WorkReportDetailCallback extends RxCallback<TaskDetailsBean> {
    final DetailedWorkReportViewModel viewModel;

    WorkReportDetailCallback(DetailedWorkReportViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    /**
     * Every field is written before viewTaskDetails runs, so the redraw sees one consistent set of
     * values. A null taskDetailsBean throws at the first getter.
     */
    public void onSuccess(TaskDetailsBean taskDetailsBean, String msg) {
        DetailedWorkReportViewData viewData = this.viewModel.mActivity.getViewData();
        viewData.mAppraiseRemark = taskDetailsBean.getAppraiseRemark();
        viewData.mCompanyId = taskDetailsBean.getCompanyId();
        viewData.mCreateTime = taskDetailsBean.getCreateTime();
        viewData.mCreatorId = taskDetailsBean.getCreatorId();
        viewData.mDepartId = taskDetailsBean.getDepartId();
        viewData.mEndTime = taskDetailsBean.getEndTime();
        viewData.mEndDate = taskDetailsBean.getEndDate();
        // mId is replaced with the id from the response, so any later read of mId sees that id
        // rather than an earlier value.
        viewData.mId = taskDetailsBean.getId();
        viewData.mLabelNames = taskDetailsBean.getLabelNames();
        viewData.mOverTime = taskDetailsBean.getOverTime();
        viewData.mParentId = taskDetailsBean.getParentId();
        viewData.mParentTaskName = taskDetailsBean.getParentTaskName();
        viewData.mParentUserIds = taskDetailsBean.getParentUserIds();
        viewData.mStarNum = taskDetailsBean.getStarNum();
        viewData.mStartTime = taskDetailsBean.getStartTime();
        viewData.mStartDate = taskDetailsBean.getStartDate();
        viewData.mTaskDesc = taskDetailsBean.getTaskDesc();
        viewData.mTaskExeStatus = taskDetailsBean.getTaskExeStatus();
        viewData.mTaskName = taskDetailsBean.getTaskName();
        viewData.mUpdateTime = taskDetailsBean.getUpdateTime();
        viewData.mUpdatorId = taskDetailsBean.getUpdatorId();
        viewData.mUserIds = taskDetailsBean.getUserIds();
        // This runs last, after every field above is set. Moving it earlier would draw partly old
        // data.
        this.viewModel.mActivity.viewTaskDetails();
    }
}

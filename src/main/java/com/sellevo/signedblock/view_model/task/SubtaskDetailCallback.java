/*
 * Applies a subtask detail reply to the task details screen: every field of the returned
 * TaskDetailsBean is copied into the activity's view data, and only after the last copy does the
 * activity redraw from that data. The same view data object is reused, so each successful load
 * overwrites the values of the previous one.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.sellevo.signedblock.bean.task.TaskDetailsBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.task.TaskDetailsViewData;

class SubtaskDetailCallback extends RxCallback<TaskDetailsBean> {
	
	final TaskDetailsViewModel viewModel;
	
	SubtaskDetailCallback(TaskDetailsViewModel viewModel, Activity activity) {
		super(activity);
		this.viewModel = viewModel;
	}
	
	/**
	 * The field copies may run in any order among themselves, but all of them must finish before
	 * viewTaskDetails reads the view data.
	 */
	@Override
	public void onSuccess(TaskDetailsBean taskDetailsBean, String msg) {
		//获取 实体类
		TaskDetailsViewData viewData = this.viewModel.mActivity.getViewData();
		//将返回的数据放入实体类中
		viewData.mAppraiseRemark = taskDetailsBean.getAppraiseRemark();
		viewData.mCompanyId = taskDetailsBean.getCompanyId();
		viewData.mCreateTime = taskDetailsBean.getCreateTime();
		viewData.mCreatorId = taskDetailsBean.getCreatorId();
		viewData.mDepartId = taskDetailsBean.getDepartId();
		viewData.mEndTime = taskDetailsBean.getEndTime();
		viewData.mEndDate = taskDetailsBean.getEndDate();
		// Overwriting mId matters beyond display: TaskDetailsViewModel.refresh reads mId back, so
		// later refreshes use the id the server returned.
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
		//根据实体类赋值
		this.viewModel.mActivity.viewTaskDetails();
	}
}

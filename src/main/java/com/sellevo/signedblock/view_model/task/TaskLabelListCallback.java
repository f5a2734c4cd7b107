/*
 * Replaces the label list on the comment screen with the server's reply, then asks the activity to
 * rebuild its tabs from the shared view data.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.sellevo.signedblock.bean.task.PublishCommentTaglistBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.task.PublishCommentViewData;

import java.util.List;

class TaskLabelListCallback extends RxCallback<List<PublishCommentTaglistBean>> {
	
	final PublishCommentViewModel viewModel;
	final PublishCommentViewData viewData;
	
	TaskLabelListCallback(PublishCommentViewModel viewModel, Activity activity, PublishCommentViewData
			viewData) {
		super(activity);
		this.viewModel = viewModel;
		this.viewData = viewData;
	}
	
	@Override
	public void onSuccess(List<PublishCommentTaglistBean> publishCommentTaglistBeans, String msg) {
		// Clearing first means a reload replaces the labels instead of appending duplicates; an
		// empty reply leaves an empty list.
		this.viewData.mDatas.clear();
		this.viewData.mDatas.addAll(publishCommentTaglistBeans);
		this.viewModel.mActivity.viewTab();
	}
}

/*
 * Handles the reply to a delete-label request: on success it reloads the label list through the
 * comment view model, passing the company id it stored, so the removed tag disappears.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class DeleteTaskLabelCallback extends RxCallback<Object> {
	
	final PublishCommentViewModel viewModel;
	final String companyId;
	
	DeleteTaskLabelCallback(PublishCommentViewModel viewModel, Activity activity, String companyId) {
		super(activity);
		this.viewModel = viewModel;
		this.companyId = companyId;
	}
	
	@Override
	public void onSuccess(Object o, String msg) {
		this.viewModel.viewPublishCommentTabList(this.companyId, 0);
	}
}

/*
 * Handles the reply to an add-label request: on success it reloads the label list through the view
 * model that sent the request, passing the company id it stored.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class AddTaskLabelCallback extends RxCallback<Object> {
	
	final PublishCommentViewModel viewModel;
	final String companyId;
	
	AddTaskLabelCallback(PublishCommentViewModel viewModel, Activity activity, String companyId) {
		super(activity);
		this.viewModel = viewModel;
		this.companyId = companyId;
	}
	
	@Override
	public void onSuccess(Object o, String msg) {
		this.viewModel.viewPublishCommentTabList(this.companyId, 0);
	}
}

/*
 * Closes the task details screen once the delete-subtask request succeeds; the reply object and
 * message are ignored, and other outcomes fall to the RxCallback base.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class DeleteSubtaskCallback extends RxCallback<Object> {
	
	final TaskDetailsViewModel viewModel;
	
	DeleteSubtaskCallback(TaskDetailsViewModel viewModel, Activity activity) {
		super(activity);
		this.viewModel = viewModel;
	}
	
	@Override
	public void onSuccess(Object o, String msg) {
		this.viewModel.mActivity.finish();
	}
}

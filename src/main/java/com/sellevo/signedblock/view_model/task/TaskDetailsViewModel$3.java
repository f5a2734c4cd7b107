package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class TaskDetailsViewModel$3 extends RxCallback<Object> {
	
	final TaskDetailsViewModel viewModel;
	
	TaskDetailsViewModel$3(TaskDetailsViewModel viewModel, Activity activity) {
		super(activity);
		this.viewModel = viewModel;
	}
	
	/**
	 * When the subtask is deleted, the details screen closes, since there is nothing left to show.
	 */
	@Override
	public void onSuccess(Object o, String msg) {
		this.viewModel.mActivity.finish();
	}
}

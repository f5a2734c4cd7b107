/*
 * Closes the comment screen once the publish request succeeds; the reply object and message are
 * ignored, and other outcomes fall to the RxCallback base.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class PublishCommentCallback extends RxCallback<Object> {
	
	final PublishCommentViewModel viewModel;
	
	PublishCommentCallback(PublishCommentViewModel viewModel, Activity activity) {
		super(activity);
		this.viewModel = viewModel;
	}
	
	@Override
	public void onSuccess(Object o, String msg) {
		this.viewModel.mActivity.finish();
	}
}

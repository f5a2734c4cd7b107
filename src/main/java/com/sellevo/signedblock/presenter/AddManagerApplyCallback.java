/*
 * Handles the reply to a manager application request: on success it opens ApplyForSuccessActivity
 * with isShowGreenIcon true and type "applyMgr", then finishes the calling activity so it leaves
 * the back stack.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;

import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.ActivityStartManager;

class AddManagerApplyCallback extends RxCallback<Object> {
	final  AddMgrApplyPresenter presenter;
	final  Activity activity;

	/**
	 * context goes only to the RxCallback base, while activity is the screen that is navigated
	 * from and then finished.
	 */
	AddManagerApplyCallback(AddMgrApplyPresenter presenter, Activity context, Activity activity) {
		super(context);
		this.presenter = presenter;
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		setShowProgress(true);
	}

	@Override
	public void onSuccess(Object data, String msg) {
		ActivityStartManager.startActivity(activity, ApplyForSuccessActivity.class, "isShowGreenIcon", true, "type", "applyMgr");
		activity.finish();
	}
}

package com.sellevo.signedblock.view_model.task;

import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.dialog.DumpEmailDialog;

class TheMeetingToSeeListViewModel$2$1 implements DumpEmailDialog.DumpEmailSuccessListener {
	
	final TheMeetingToSeeListViewModel$2 callback;
	
	TheMeetingToSeeListViewModel$2$1(TheMeetingToSeeListViewModel$2 callback) {
		this.callback = callback;
	}
	
	@Override
	public void onSuccess(String msg) {
		// Once the CSV has been sent to a mailbox, MainActivity opens from the meeting screen.
		MainActivity.open(this.callback.viewModel.mActivity);
	}
}

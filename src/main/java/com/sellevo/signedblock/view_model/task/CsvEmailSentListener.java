/*
 * Opens the main screen when the e-mail dialog reports success; it keeps the export callback only
 * to reach that callback's view model activity.
 */
package com.sellevo.signedblock.view_model.task;

import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.dialog.DumpEmailDialog;

class CsvEmailSentListener implements DumpEmailDialog.DumpEmailSuccessListener {
	
	final ExportRegisterRecordsCallback callback;
	
	CsvEmailSentListener(ExportRegisterRecordsCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onSuccess(String msg) {
		MainActivity.open(this.callback.viewModel.mActivity);
	}
}

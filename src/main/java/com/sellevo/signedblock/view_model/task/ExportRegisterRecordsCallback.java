/*
 * Handles the reply to a CSV export request on the meeting list screen: an empty reply shows a
 * short toast, otherwise an e-mail dialog is opened for the exported files.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;

class ExportRegisterRecordsCallback extends RxCallback<Object> {
	
	final TheMeetingToSeeListViewModel viewModel;
	
	ExportRegisterRecordsCallback(TheMeetingToSeeListViewModel viewModel, Activity activity) {
		super(activity);
		this.viewModel = viewModel;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Set after super.onStart() so the base start handling runs first and progress display is
		// then switched on for this export.
		this.setShowProgress(true);
	}
	
	@Override
	public void onSuccess(Object o, String msg) {
		// In the non-empty case the reply text is parsed into file paths for the dialog, and once
		// the mail is sent CsvEmailSentListener opens the main screen.
		if(CommonUtils.isEmpty(o)) {
			Toaster.showShort(this.viewModel.mActivity.getString(R.string.no_meeting_proposal_information_to_exporting_mailbox));
		} else {
			(new DumpEmailDialog(this.viewModel.mActivity, DataUtil.getFilePathBeanList(o.toString()),
					DataUtil.getCsvNameList(this.viewModel.mActivity.getString
							(R.string.meeting_proposal_information)), new CsvEmailSentListener(this))).showDialog();
		}
		
	}
}

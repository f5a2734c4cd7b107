/*
 * Handles the response of the visitor record export request. A progress indicator is turned on
 * when the request starts. An empty result ends with a short toast. A non-empty result is turned
 * into file path entries for a dialog that emails the CSV files, and CsvEmailSuccessListener then
 * returns to the main screen.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;

class GenerateCsvCallback extends RxCallback<Object> {
    final VisitorInformationHistoryListViewModel viewModel;

    GenerateCsvCallback(VisitorInformationHistoryListViewModel viewModel, Activity mActivity) {
        super(mActivity);
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        setShowProgress(true);
    }

    @Override
    public void onSuccess(Object o, String msg) {
        if (CommonUtils.isEmpty(o)) {
            Toaster.showShort(viewModel.mActivity.getString(R.string.no_data_to_exporting_mailbox));
            return;
        }
        // The file paths are parsed from o.toString(), while the attachment names are built from
        // the localized visitor history title.
        DumpEmailDialog dialog = new DumpEmailDialog(viewModel.mActivity,
                DataUtil.getFilePathBeanList(o.toString()),
                DataUtil.getCsvNameList(viewModel.mActivity.getString(R.string.visitor_information_history)),
                new CsvEmailSuccessListener(this));
        dialog.showDialog();
    }
}

/*
 * Opens the main screen once the emailed CSV dump succeeds, reaching the activity through the
 * export callback's view model and ignoring the string argument.
 */
package com.sellevo.signedblock.view_model;

import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.dialog.DumpEmailDialog;

class CsvEmailSuccessListener implements DumpEmailDialog.DumpEmailSuccessListener {
    final GenerateCsvCallback callback;

    CsvEmailSuccessListener(GenerateCsvCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String s) {
        MainActivity.open(callback.viewModel.mActivity);
    }
}

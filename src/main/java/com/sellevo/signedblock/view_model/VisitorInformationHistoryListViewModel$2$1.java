package com.sellevo.signedblock.view_model;

import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.dialog.DumpEmailDialog;

class VisitorInformationHistoryListViewModel$2$1 implements DumpEmailDialog.DumpEmailSuccessListener {
    final VisitorInformationHistoryListViewModel$2 callback;

    VisitorInformationHistoryListViewModel$2$1(VisitorInformationHistoryListViewModel$2 callback) {
        this.callback = callback;
    }

    /**
     * Once the email dialog reports success, this opens MainActivity; the string argument is not
     * used.
     */
    @Override
    public void onSuccess(String s) {
        MainActivity.open(callback.viewModel.mActivity);
    }
}

/*
 * Handles the block-proof report response that CompletedContractViewModel.blockProof requests. It
 * closes the shared wait dialog, and when the response carries a file URL it hands off to
 * downloadFileAndOpenProof, which shows the report once the file is saved.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.BlockProofResultNew;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.contract.CompletedContractViewData;

/*监听*/
class BlockProofCallback extends RxCallback<BlockProofResultNew> {
    final  CompletedContractViewModel viewModel;

    final  WaitDialog waitDialog;

    final  CompletedContractViewData viewData;

    BlockProofCallback(CompletedContractViewModel viewModel, Activity activity, WaitDialog waitDialog, CompletedContractViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.waitDialog = waitDialog;
        this.viewData = viewData;
    }

    @Override
    public void onSuccess(BlockProofResultNew blockProofResultNew, String msg) {
        //报告结果
        this.waitDialog.dismiss();
        // A null result or an empty file URL counts as failure: the user gets a retry toast and no
        // download starts.
        if (blockProofResultNew == null || TextUtils.isEmpty(blockProofResultNew.getFileUrl())) {
            Toaster.showShort(R.string.unknow_error_please_retry);
        } else {
            // The dialog was already dismissed above, so it stays hidden while the download runs.
            this.viewModel.downloadFileAndOpenProof(this.viewData, this.waitDialog, blockProofResultNew);
        }

    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        this.waitDialog.dismiss();
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // When isError is set the dialog is dismissed here as well, so it closes even when onSuccess
        // never ran.
        if (isError) {
            this.waitDialog.dismiss();
        }
    }
}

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
class CompletedContractViewModel$3 extends RxCallback<BlockProofResultNew> {
    final  CompletedContractViewModel viewModel;

    final  WaitDialog waitDialog;

    final  CompletedContractViewData viewData;

    CompletedContractViewModel$3(CompletedContractViewModel completedContractViewModel, Activity activity, WaitDialog waitDialog, CompletedContractViewData completedContractViewData) {
        super(activity);
        this.viewModel = completedContractViewModel;
        this.waitDialog = waitDialog;
        this.viewData = completedContractViewData;
    }

    @Override
    public void onSuccess(BlockProofResultNew blockProofResultNew, String str) {
        //报告结果
        this.waitDialog.dismiss();
        // The dialog is closed before any download starts. A null result or empty fileUrl ends
        // with a retry toast and no download.
        if (blockProofResultNew == null || TextUtils.isEmpty(blockProofResultNew.getFileUrl())) {
            Toaster.showShort((int) R.string.unknow_error_please_retry);
        } else {
            this.viewModel.downloadFileAndOpenProof(this.viewData, this.waitDialog, blockProofResultNew);
        }

    }

    @Override
    public void onFailure(String str) {
        super.onFailure(str);
        this.waitDialog.dismiss();
    }

    @Override
    public void onFinish(boolean z) {
        super.onFinish(z);
        // When z is set the dialog is dismissed here as well, so it closes even when onSuccess
        // never ran.
        if (z) {
            this.waitDialog.dismiss();
        }
    }
}

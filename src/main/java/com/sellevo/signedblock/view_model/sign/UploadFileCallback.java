/*
 * Receives the result of the PDF upload started in commitPdf, with the progress indicator turned
 * on at start. It hands the server's file id to commitSignNew, which stores it and opens the seal
 * confirmation screen.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;

import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.Logger;

class UploadFileCallback extends RxCallback<UploadFileBean>{

    final AssignFlowViewModel viewModel;
    UploadFileCallback(AssignFlowViewModel viewModel,Activity context){
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after the parent's onStart so the progress indicator shows during the upload.
        setShowProgress(true);
    }

    @Override
    public void onSuccess(UploadFileBean bean, String message) {
        Logger.d("AssignFlowViewModel onSuccess bean.getId()", bean.getId());
        viewModel.commitSignNew(bean.getId());
    }
}

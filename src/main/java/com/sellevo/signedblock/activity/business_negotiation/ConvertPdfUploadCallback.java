/*
 * Handles the reply to a PDF conversion upload. A reply missing its id, file URL or file name
 * counts as a failure: it shows a toast and closes the loading dialog. Otherwise jumpPage is
 * stored on the bean, and one second later DownloadConvertPdfTask passes the bean and the
 * still-open dialog to the page's downloadConvertPdf. When the request itself fails, onFinish
 * closes the dialog.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

class ConvertPdfUploadCallback extends RxCallback<UploadFileBean> {
    final WebViewBottomBtnActivity activity;
    final ConvertPdfLoadingDialog loadingDialog;
    final int jumpPage;

    ConvertPdfUploadCallback(WebViewBottomBtnActivity activity, Activity host, int jumpPage, ConvertPdfLoadingDialog loadingDialog) {
        super(host);
        this.activity = activity;
        this.jumpPage = jumpPage;

        this.loadingDialog = loadingDialog;
    }

    public void onStart() {
        super.onStart();
        setShowProgress(true);
    }

    public void onSuccess(UploadFileBean bean, String messager) {

        // Any of the three fields being null or empty counts as a failed conversion, and no
        // download is scheduled.
        if (TextUtils.isEmpty(bean.getId()) || TextUtils.isEmpty(bean.getFileUrl())
            || TextUtils.isEmpty(bean.getFileName())) {
            Toaster.showShort(R.string.unknow_error_please_retry);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return;
        }
        // Carries the page to open on to the download step with the rest of the file data.
        bean.setJumpPage(jumpPage);

        // download the converted file after a short delay
        final DownloadConvertPdfTask timerTask = new DownloadConvertPdfTask(this, bean);

        // java.util.Timer runs the task on its own background thread, so downloadConvertPdf is
        // entered off the main thread, about 1000 ms after this point.
        final Timer timer = new Timer();
        // The wrapper cancels the Timer after its single run, even if the task throws, so the
        // timer's thread ends instead of staying idle.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    timerTask.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 1000);

        Logger.d(activity.TAG, "onSuccess");
    }


    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // RxCallback passes isError here; on success downloadConvertPdf dismisses the dialog.
        if (isError) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }


    }
}

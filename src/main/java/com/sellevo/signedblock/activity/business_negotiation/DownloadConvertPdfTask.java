/*
 * A one-shot TimerTask that passes the upload result and the callback's loading dialog to the
 * page's downloadConvertPdf. ConvertPdfUploadCallback schedules it and reads the page and dialog
 * from its own fields.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import com.sellevo.signedblock.bean.common.UploadFileBean;

import java.util.TimerTask;

class DownloadConvertPdfTask extends TimerTask {
    final ConvertPdfUploadCallback callback;
    final UploadFileBean bean;

    DownloadConvertPdfTask(ConvertPdfUploadCallback callback, UploadFileBean bean) {
        super();
        this.callback = callback;

        this.bean = bean;
    }

    public void run() {
        // It reaches the page and dialog through the callback, so both are the ones the callback
        // was built with.
        callback.activity.downloadConvertPdf(bean, callback.loadingDialog);
    }
}

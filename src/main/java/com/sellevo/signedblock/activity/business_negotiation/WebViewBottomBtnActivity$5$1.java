package com.sellevo.signedblock.activity.business_negotiation;

import com.sellevo.signedblock.bean.common.UploadFileBean;

import java.util.TimerTask;

class WebViewBottomBtnActivity$5$1 extends TimerTask {
    final WebViewBottomBtnActivity$5 callback;
    final UploadFileBean bean;

    WebViewBottomBtnActivity$5$1(WebViewBottomBtnActivity$5 uploadCallback, UploadFileBean uploadBean) {
        super();
        callback = uploadCallback;

        bean = uploadBean;
    }

    public void run() {
        callback.activity.downloadConvertPdf(bean, callback.loadingDialog);
    }
}

package com.sellevo.signedblock.activity.business_negotiation;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.ContractTemplateDetailResult;
import com.sellevo.signedblock.network.RxCallback;

class WebViewBottomBtnActivity$2 extends RxCallback<ContractTemplateDetailResult> {
    final WebViewBottomBtnActivity activity;


    WebViewBottomBtnActivity$2(WebViewBottomBtnActivity info, Activity host) {
        super(host);
        activity = info;
    }

    public void onSuccess(ContractTemplateDetailResult templateDetailResult, String count) {
        Toaster.showShort("取消收藏成功");

        activity.collectStatus = false;
        this.activity.imgCollectionIcon.setImageResource(R.mipmap.cancel_collection);
    }
}

/*
 * Handles a successful remove-from-favourites request: it shows a toast, clears collectStatus on
 * WebViewBottomBtnActivity and switches the icon to the not-collected image. The host Activity
 * goes to RxCallback, while the page reference is kept for these UI updates.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.ContractTemplateDetailResult;
import com.sellevo.signedblock.network.RxCallback;

class CancelCollectContractCallback extends RxCallback<ContractTemplateDetailResult> {
    final WebViewBottomBtnActivity activity;


    CancelCollectContractCallback(WebViewBottomBtnActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    /**
     * Neither the result body nor count is read; only the flag and the icon change.
     */
    public void onSuccess(ContractTemplateDetailResult templateDetailResult, String count) {
        Toaster.showShort("取消收藏成功");

        activity.collectStatus = false;
        this.activity.imgCollectionIcon.setImageResource(R.mipmap.cancel_collection);
    }
}

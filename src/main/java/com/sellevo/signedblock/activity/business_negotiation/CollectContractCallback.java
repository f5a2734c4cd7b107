/*
 * Handles a successful add-to-favourites request. It is the mirror of
 * CancelCollectContractCallback: it shows a toast, sets collectStatus to true and switches to the
 * collected icon.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.network.RxCallback;

class CollectContractCallback extends RxCallback<Object> {
    final WebViewBottomBtnActivity activity;


    CollectContractCallback(WebViewBottomBtnActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    /**
     * The reply object and count are ignored.
     */
    public void onSuccess(Object o, String count) {
        Toaster.showShort("收藏成功");
        activity.collectStatus = true;
        this.activity.imgCollectionIcon.setImageResource(R.mipmap.sure_collection);
    }
}

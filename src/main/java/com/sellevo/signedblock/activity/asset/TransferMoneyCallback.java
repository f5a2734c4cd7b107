/*
 * Handles the reply to the request made by commitWithdrawal: it turns on setShowProgress when the
 * call starts, and on success shows a toast and finishes the owning activity.
 */
package com.sellevo.signedblock.activity.asset;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.network.RxCallback;

class TransferMoneyCallback extends RxCallback<Object> {
    final TransferBalanceActivity owner;

    TransferMoneyCallback(TransferBalanceActivity act, Activity activiy) {
        super(activiy);
        owner = act;
    }

    @Override
    public void onStart() {
        super.onStart();
        setShowProgress(true);
    }

    @Override
    public void onSuccess(Object obj, String msg) {
        Toaster.showShort(R.string.commit_success);
        owner.finish();
    }
}

/*
 * Records on the owning activity whether a transaction password exists, which decides what the
 * confirm button does.
 */
package com.sellevo.signedblock.activity.asset;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class CheckPayPwdStatusCallback extends RxCallback<Object> {
    final TransferBalanceActivity owner;

    CheckPayPwdStatusCallback(TransferBalanceActivity act, Activity active) {
        super(active);
        owner = act;
    }

    @Override
    public void onSuccess(Object obj, String msg) {
        // 1 sends the next confirm click to the password popup.
        owner.check_transaction_pwd_code = 1;
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        // Any failure counts as not set, so confirm shows the set-password prompt.
        owner.check_transaction_pwd_code = 0;
    }
}

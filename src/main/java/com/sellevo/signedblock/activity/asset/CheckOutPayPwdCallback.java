/*
 * Starts the withdrawal once the server accepts the entered transaction password, reading the
 * amount from the owner's field when the reply arrives rather than when the password was typed.
 */
package com.sellevo.signedblock.activity.asset;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.EscyEncryptUtils;

class CheckOutPayPwdCallback extends RxCallback<Object> {
    final TransferBalanceActivity owner;
    final String password;

    CheckOutPayPwdCallback(TransferBalanceActivity act, Activity activity, String pwd) {
        super(activity);
        owner = act;
        password = pwd;
    }

    @Override
    public void onSuccess(Object obj, String msg) {
        // The raw password is passed in so this rebuilds the same mobile-plus-password value that
        // checkOutTransactionPwd sent for verification.
        owner.commitWithdrawal(owner.getInputNumber(), EscyEncryptUtils.initEncryption(UserManager.getInstance().getUser().getUserMobile() + password));
    }
}

/*
 * Ends a set-login-password request: on success it shows a toast, stores is_find_login_pwd as 1 in
 * shared preferences and finishes the activity.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.network.RxCallback;

class SetLoginPasswordCallback extends RxCallback<Object> {
     final SetLoginPwdPresenter presenter;

    SetLoginPasswordCallback(SetLoginPwdPresenter presenter, Activity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Progress display is switched on after the base onStart has run, so this request shows
        // progress whatever the base class set.
        setShowProgress(true);
    }

    @Override
    public void onSuccess(Object result, String msg) {
        Toaster.showShort("设置登录密码成功");
        SPUtils.getInstance().put("is_find_login_pwd", 1);
        presenter.mContext.finish();
    }
}

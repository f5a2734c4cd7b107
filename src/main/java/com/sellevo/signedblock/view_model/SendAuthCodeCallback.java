/*
 * Handles a verification-code send request for VfCodeViewModel. While the request is pending it
 * shows progress. On success it toasts the server message, marks the code as sent and starts the
 * view model's countdown.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.network.RxCallback;

/*发送验证码监听*/
class SendAuthCodeCallback extends RxCallback<Object> {
    final VfCodeViewModel viewModel;

    SendAuthCodeCallback(VfCodeViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        setShowProgress(true);
    }

    @Override
    public void onSuccess(Object result, String msg) {
        Toaster.showShort(msg);
        // 服务器接受请求后才开始60秒倒计时
        viewModel.isSendedVfCode = true;
        viewModel.startCountDown(60);
    }
}

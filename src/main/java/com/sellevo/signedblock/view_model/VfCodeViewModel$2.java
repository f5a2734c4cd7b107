package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.network.RxCallback;

/*发送验证码监听*/
class VfCodeViewModel$2 extends RxCallback<Object> {
    final VfCodeViewModel viewModel;

    VfCodeViewModel$2(VfCodeViewModel vfCodeViewModel, Activity activity) {
        super(activity);
        this.viewModel = vfCodeViewModel;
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

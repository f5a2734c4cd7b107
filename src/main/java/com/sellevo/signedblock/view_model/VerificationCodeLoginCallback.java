/*
 * Completes a verification-code login for VfCodeViewModel. On success the returned user is saved
 * through UserManager, the main screen opens and the code screen closes.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.UserManager;

/*验证码登录监听*/
class VerificationCodeLoginCallback extends RxCallback<UserBean> {
    final VfCodeViewModel viewModel;
    final AlertDialog dialog;

    VerificationCodeLoginCallback(VfCodeViewModel viewModel, Activity activity, AlertDialog dialog) {
        super(activity);
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(UserBean result, String msg) {
        // 保存登录用户，进入首页并关闭验证码登录页
        UserManager.getInstance().login(result);
        MainActivity.open(viewModel.mActivity);
        viewModel.mActivity.finish();
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        dialog.dismiss();
    }
}

/*
 * Receives the company role list for the role picker and forwards it to roleListResult, which
 * keeps the WaitDialog open for the history request that follows. On failure it dismisses the
 * dialog and closes the screen through the view model's package-visible activity field.
 */
package com.sellevo.signedblock.view_model.auth;

import android.app.Activity;

import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;

import java.util.List;

class RoleListCallback extends RxCallback<List<RoleBean>> {
    final AuthRoleViewModel viewModel;
    final WaitDialog waitDialog;

    RoleListCallback(AuthRoleViewModel viewModel, Activity activity, WaitDialog waitDialog) {
        super(activity);
        this.viewModel = viewModel;
        this.waitDialog = waitDialog;
    }

    @Override
    public void onSuccess(List<RoleBean> list, String cmd) {
        viewModel.roleListResult(waitDialog, list);
    }

    @Override
    public void onFinish(boolean hasError) {
        super.onFinish(hasError);
        if (hasError) {
            waitDialog.dismiss();
            viewModel.mActivity.finish();
        }
    }

}

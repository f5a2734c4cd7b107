/*
 * Handles a successful staff-info save sent by StaffInfoSettingViewModel.submit. It shows a
 * success toast, then calls setFinishActivity with the same view data, which returns result 12 to
 * the caller and closes the screen.
 */
package com.sellevo.signedblock.view_model.setting;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.setting.StaffInfoSettingViewData;

class StaffInfoSettingCallback extends RxCallback<Object> {
    final StaffInfoSettingViewModel viewModel;
    final StaffInfoSettingViewData viewData;

    StaffInfoSettingCallback(StaffInfoSettingViewModel viewModel, Activity activity, StaffInfoSettingViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
    }
    @Override
    public void onSuccess(Object object, String s) {
        Toaster.showShort(viewModel.mActivity.getString(R.string.set_success));
        viewModel.setFinishActivity(viewData);
    }
}

/*
 * Decides what happens after the company-count request that SettingViewModel.isCanCanleAccount
 * sends when the user asks to cancel the account. A count of 0 opens the cancellation verification
 * screen. Any other count shows a notice and leaves the user on the settings screen. Both routes
 * reach the screen through the view model's mActivity.
 */
package com.sellevo.signedblock.view_model.setting;

import android.app.Activity;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.mine.CancelAccountVerificationCodeActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.ActivityStartManager;

class CompanyCountCallback extends RxCallback<Integer> {
    final SettingViewModel viewModel;

    CompanyCountCallback(SettingViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Integer integer, String s) {
        // Only exactly 0 lets cancellation go ahead; a count of 1 or more shows the notice
        // instead.
        if (integer == 0) {
            ActivityStartManager.startActivity(viewModel.mActivity, CancelAccountVerificationCodeActivity.class);
        } else {
            // The button listener is empty, so closing the dialog is its only effect; the message
            // asks the user to appoint another employee as acting legal person before cancelling.
            new IosStyleDialog(viewModel.mActivity).builder().setTitle("温馨提示").setMsg("因您是企业法人，您注销前请设定您公司其他员工为代理法人后即可注销").setPositiveButton(viewModel.mActivity.getString(R.string.i_known), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();

        }
    }
}

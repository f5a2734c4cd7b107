/*
 * Validates and saves the visit sign-in settings from the detail-setting screen. submit reads the
 * three switches and the reason text on the UI thread and builds a VisitSignInSettingBody with the
 * stored id, the user id and the company id. It then encrypts the body on the background pool and
 * sends it from the UI thread. SaveVisitSignInSettingCallback then shows a toast and closes the
 * screen.
 */
package com.sellevo.signedblock.presenter;

import android.widget.EditText;

import com.blankj.utilcode.util.Utils;
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.visit_registration.VisitRegistrationDetailSettingActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.VisitSignInSettingBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;

public class VisitSignInSettingPresenter {
    VisitRegistrationDetailSettingActivity mActivity;

    public VisitSignInSettingPresenter(VisitRegistrationDetailSettingActivity mActivity) {
        this.mActivity = mActivity;
    }


    public void submit(SwitchButton sbIdentity, SwitchButton sbPhoneNum, SwitchButton sbPhoto, EditText etVisitReason) {

        // Text made only of whitespace counts as empty. In that case the method shows a toast and
        // returns before any request is built, so nothing is saved.
        if (CommonUtils.isEmpty(etVisitReason.getText().toString().trim())) {
            CommonUtils.toast(mActivity, mActivity.getString(R.string.organization_name));
            return;
        }

        // Each switch becomes 1 when checked and 0 otherwise; for example, identity on, phone off
        // and photo on give 1, 0, 1.
        int identityCheck = sbIdentity.isChecked() ? 1 : 0;
        int phoneCheck = sbPhoneNum.isChecked() ? 1 : 0;
        int photoCheck = sbPhoto.isChecked() ? 1 : 0;

        Logger.d("VisitRegistrationDetailSettingActivity", "submit id" + mActivity.getViewData().id);

        // All view values are captured here on the UI thread, so edits made after submit do not
        // reach the request. The fixed 0 and the id, empty or not, are sent as they are.
        VisitSignInSettingBody visitSignInSettingBody = new VisitSignInSettingBody(mActivity.getViewData().id, UserManager.getInstance().getUserId(), mActivity.getViewData().companyId,
                etVisitReason.getText().toString().trim(), 0, identityCheck, phoneCheck, photoCheck);

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //要加密的值
            GlobalBody body = CustomEncryptUtil.customEncrypt(visitSignInSettingBody);
            Utils.runOnUiThread(() -> {
                // If the activity is destroyed, the request is dropped: the settings are not saved
                // and the callback never finishes the screen.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().visitRegistration(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new SaveVisitSignInSettingCallback(this, mActivity));
                }
            });
        });


    }

}

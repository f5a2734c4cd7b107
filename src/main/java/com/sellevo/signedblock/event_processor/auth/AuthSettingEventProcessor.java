/*
 * Handles the authorization settings screen: choosing an expiry time and the two submit buttons.
 * Both buttons clear the expiry when authForever is 1, then call setAuthAction when jumpPage is 0
 * and updateAuthAction otherwise, passing the whole view data. They differ in the last argument, 1
 * for btn_update and 0 for btn_now_back. Only btn_update requires an expiry when authForever is 0.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthSettingActivity;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.auth.AuthSettingViewData;

public class AuthSettingEventProcessor implements View.OnClickListener {

    private AuthSettingActivity mActivity;
    private String TAG = "AuthSettingEventProcessor";
    public AuthSettingEventProcessor(AuthSettingActivity activity){
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        AuthSettingViewData viewData = mActivity.getViewData();
        switch (v.getId()) {
            case R.id.tv_auth_expires:
                // The range-limited picker stores the time as a format_date_symbol_ymd_hm string
                // and calls updateTime to show it.
                ViewUtils.showYMDMSPickerViewSetRangDate(mActivity, (date, v1) -> {
                    viewData.authExpiresTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
            case R.id.btn_update:
                // Clearing first means an expiry picked earlier is not sent with a permanent
                // authorization.
                if (viewData.authForever == 1) {
                    viewData.authExpiresTime = "";
                }
                // Any authForever value other than 0 or 1 passes this check with the expiry left
                // unchanged.
                if (viewData.authForever == 0 && CommonUtils.isEmpty(viewData.authExpiresTime)) {
                    Toaster.showShort(mActivity.getString(R.string.sel_select_one_of_auth));
                    return;
                }
                if (viewData.jumpPage == 0){
                    mActivity.getViewModel().setAuthAction(mActivity.getViewData(), 1);
                }else {
                    mActivity.getViewModel().updateAuthAction(mActivity.getViewData(), 1);
                }
                break;
            case R.id.btn_now_back:
                if (viewData.authForever == 1) {
                    viewData.authExpiresTime = "";
                }

                if (viewData.jumpPage == 0){
                    mActivity.getViewModel().setAuthAction(mActivity.getViewData(), 0);
                }else {
                    mActivity.getViewModel().updateAuthAction(mActivity.getViewData(), 0);
                }
                break;
                    default:
                        break;
        }
    }
}

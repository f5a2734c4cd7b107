/*
 * Loads one staff member's employment details into the screen's view data and submits them. init
 * fills the data from a StaffBean extra or, when that is absent, from an AddPersonSignBean plus a
 * separate companyId extra, then redraws. submit encrypts the body off the UI thread, then either
 * shows an invitation notice or sends the save. Both routes end in setFinishActivity, which
 * returns the user id and hire date to the caller.
 */
package com.sellevo.signedblock.view_model.setting;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.StaffInfoSettingActivity;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.setting.StaffInfoSettingBody;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.setting.StaffInfoSettingViewData;

public class StaffInfoSettingViewModel {
    StaffInfoSettingActivity mActivity;

    public StaffInfoSettingViewModel(StaffInfoSettingActivity activity) {
        mActivity = activity;
    }

    public void init() {
        StaffInfoSettingViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.staffBean = (StaffBean) intent.getParcelableExtra("staffBean");
        viewData.jumpPage = intent.getIntExtra("jumpPage", 0);
        // Without a staffBean the personnBean extra is dereferenced at once, so the caller must
        // supply one of the two. This route takes phone and realName instead and does not set
        // either date.
        if (CommonUtils.isEmpty(viewData.staffBean)) {
            viewData.personnBean = (AddPersonSignBean) intent.getParcelableExtra("personnBean");
            viewData.companyId = intent.getStringExtra("companyId");
            viewData.userId = viewData.personnBean.getUserId();
            viewData.phone = viewData.personnBean.getUserName();
            viewData.realName = viewData.personnBean.getRealName();
        } else {
            viewData.userId = viewData.staffBean.userId;
            viewData.companyId = viewData.staffBean.companyId;
            viewData.hireDate = viewData.staffBean.entryTime;
            viewData.departureDate = viewData.staffBean.resignationTime;
        }
        mActivity.refreshAllView();
    }

    public void submit() {
        StaffInfoSettingViewData viewData = mActivity.getViewData();
        // The body is built on the calling thread from the view data as it stands now, so later
        // edits do not reach the request; clockStatus is not set by init.
        StaffInfoSettingBody body = new StaffInfoSettingBody(viewData.hireDate, viewData.departureDate, viewData.userId, viewData.companyId, viewData.clockStatus);
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    // coming from page 36 only shows the invitation notice instead of submitting
                    if (36 == viewData.jumpPage) {
                        // For jumpPage 36 the encrypted body is not sent. Closing the notice still
                        // returns result 12, just as a successful save does.
                        new IosStyleDialog(mActivity).builder()
                                .setTitle("温馨提示")
                                .setMsg("已发出邀请，等待对方确认。")
                                .setPositiveButton(mActivity.getString(R.string.i_known), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        setFinishActivity(viewData);
                                    }
                                }).show();
                    } else {
                        RxManager.getMethod().staffInfoSetting(globalBody)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new StaffInfoSettingCallback(this, mActivity, viewData));
                    }
                }
            });
        });
    }

    /**
     * Puts signerId and hireDate into the intent that launched this screen and returns it with
     * result code 12, so the caller also receives the original extras.
     */
    final void setFinishActivity(StaffInfoSettingViewData viewData) {
        Intent intent = mActivity.getIntent();
        intent.putExtra("signerId", viewData.userId);
        intent.putExtra("hireDate", viewData.hireDate);
        mActivity.setResult(12, intent);
        mActivity.finish();
    }
}

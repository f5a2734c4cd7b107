/*
 * Backs the resignation and salary-check screen. init copies lookStatus (0 when absent),
 * companyId, salary and welfare from the launching intent into the view data and redraws.
 * submitData sends the resignation date, reason and company id as an encrypted applyDimission
 * request and opens ApplyForSuccessActivity once the server accepts it. Encryption runs on a pool
 * thread and the request is issued from the UI thread.
 */
package com.sellevo.signedblock.view_model.personnel_manage;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.personnel_manage.DimissionOrCheckSalaryActivity;
import com.sellevo.signedblock.body.ApplyDimissionBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

public class DimissionOrCheckSalaryViewModel {
    DimissionOrCheckSalaryActivity mActivity;

    public DimissionOrCheckSalaryViewModel(DimissionOrCheckSalaryActivity activity) {
        mActivity = activity;
    }

    public void init() {
        // The view data is filled before refreshAllView so the first redraw already reflects the
        // extras.
        mActivity.getViewData().lookStatus = mActivity.getIntent().getIntExtra("lookStatus", 0);
        mActivity.getViewData().companyId = mActivity.getIntent().getStringExtra("companyId");
        mActivity.getViewData().salary = mActivity.getIntent().getStringExtra("salary");
        mActivity.getViewData().welfare = mActivity.getIntent().getStringExtra("welfare");
        mActivity.refreshAllView();
    }

    public void submitData() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The view data is read here, on the pool thread, so the date and reason must already
            // be set when submitData is called.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ApplyDimissionBody(mActivity.getViewData().dimissionDate, mActivity.getViewData().dimissionReason, mActivity.getViewData().companyId));
            Utils.runOnUiThread(() -> {
                // This check runs on the UI thread after encryption, because the screen may have
                // closed while the body was being built.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().applyDimission(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // The extras are given as alternating key and value arguments. Navigation
                        // happens only in onSuccess, so a failed request leaves the user on this
                        // screen.
                        ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class
                                , "isShowGreenIcon", true, "jumpPage", 89);
                    }
                });
            });
        });
    }
}

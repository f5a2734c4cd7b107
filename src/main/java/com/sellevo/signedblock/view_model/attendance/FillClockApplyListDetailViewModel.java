/*
 * Drives the screen for submitting a missed-clock fill-in request. init copies the launch Intent
 * extras into the activity's view data, redraws the screen and then asks the server for a count.
 * getFillClockCount stores that count and then shows the tips dialog. commitData later sends a
 * request built from the same view data; on success it opens ApplyForSuccessActivity and closes
 * this screen. Each request body is encrypted on the shared single-thread pool, and the call is
 * started back on the UI thread only if the activity still exists.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListDetailActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.FillClockApplyListDetailSubmitBody;
import com.sellevo.signedblock.body.attendance.FillClockCountBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.FillClockApplyListDetailViewData;

public class FillClockApplyListDetailViewModel {


    private String TAG = "FillClockApplyListDetailViewModel";
    /**
     * Every method reads and writes its state through this activity's view data, and each network
     * callback checks isDestroyed before touching it.
     */
    FillClockApplyListDetailActivity mActivity;

    public FillClockApplyListDetailViewModel(FillClockApplyListDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        // A missing extra yields 0, which is then stored in the view data as the string "0".
        int clockId = intent.getIntExtra("clockId",0);
        String lack_clock_date = intent.getStringExtra("lack_clock_date");
        String lack_clock_type = intent.getStringExtra("lack_clock_type");
        FillClockApplyListDetailViewData viewData = mActivity.getViewData();
        viewData.government = intent.getIntExtra("government", 0);
        viewData.companyId = companyId;
        viewData.clockId = clockId+"";
        viewData.lackClockDate = lack_clock_date;
        viewData.lackClockType = lack_clock_type;
        // The screen is redrawn with the intent values before the count request, because the count
        // response only updates fillClockCount and shows a dialog.
        mActivity.refreshAllView();
        getFillClockCount();
    }

    public void getFillClockCount() {
        FillClockApplyListDetailViewData viewData = mActivity.getViewData();
        // viewData is fetched before the task is queued, so the encryption on the pool thread
        // reads that same object.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new FillClockCountBody(viewData.companyId));
            Utils.runOnUiThread(() -> {
                // The pool task may finish after the screen has closed; in that case the request
                // is skipped so that no callback runs against a dead activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getFillClockCount(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Integer>(mActivity) {
                            @Override
                            public void onSuccess(Integer o, String message) {
                                // Only a successful response stores the count and shows the tips
                                // dialog.
                                mActivity.getViewData().fillClockCount = o;
                                mActivity.showTipsDialog();
                            }
                        });
            });
        });
    }

    public void commitData() {
        FillClockApplyListDetailViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // When selectPeopleWhoCopiedList is empty, the shorter constructor is used and css is
            // left out of the body; otherwise css is passed as a sixth argument. Both forms carry
            // the current user id, companyId, clockId, inputNoClockReason and approvalUserId.
            GlobalBody body = CustomEncryptUtil.customEncrypt(CommonUtils.isEmpty(viewData.selectPeopleWhoCopiedList)?new FillClockApplyListDetailSubmitBody(UserManager.getInstance().getUserId()
                    , viewData.companyId, viewData.clockId, viewData.inputNoClockReason, viewData.approvalUserId):new FillClockApplyListDetailSubmitBody(UserManager.getInstance().getUserId()
                    ,viewData.companyId,viewData.clockId,viewData.inputNoClockReason,viewData.approvalUserId,viewData.css));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().fillClockApply(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object o, String message) {
                                // The success screen is started before finish, so this form leaves
                                // the back stack and going back does not return to it.
                                ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class);
                                mActivity.finish();
                            }
                        });
            });
        });
    }
}

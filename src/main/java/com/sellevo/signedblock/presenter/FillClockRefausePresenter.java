/*
 * Backs the refusal screen for a fill-clock request. init stores the "id" extra in the view data.
 * refauseSubmit builds a FillClockDetailActivityBody from the view data's refuseDetail and id, the
 * literal 1 and the logged-in user's id. It encrypts the body off the UI thread and sends it
 * through fillClockAgreeOrRefause. On success the server message is shown and the screen closes.
 */
package com.sellevo.signedblock.presenter;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.activity.attendance.FillClockRefauseActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.FillClockDetailActivityBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.FillClockRefauseViewData;

public class FillClockRefausePresenter {
    FillClockRefauseActivity mActivity;

    public FillClockRefausePresenter(FillClockRefauseActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        // A missing extra leaves id null, and refauseSubmit sends whatever the view data holds.
        String id = intent.getStringExtra("id");
        mActivity.getViewData().id = id;
    }

    public void refauseSubmit() {
        // The view data is read on the pool thread when the task runs, not when init ran, so it
        // holds its values at submit time.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            FillClockRefauseViewData viewData = mActivity.getViewData();
            FillClockDetailActivityBody activityBody = new FillClockDetailActivityBody(viewData.refuseDetail, viewData.id, 1
                    , UserManager.getInstance().getUserId());
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(activityBody);

            Utils.runOnUiThread(() -> {
                // Drops the request if the activity was destroyed while the body was being
                // encrypted.
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().fillClockAgreeOrRefause(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                Toaster.showShort(msg);
                                mActivity.finish();
                            }
                        });
            });

        });

    }
}

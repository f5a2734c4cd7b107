/*
 * Loads the detail of one clock entry for display. init copies workClockId and userId from the
 * intent into the view data and requests at once. getDetailData sends an encrypted body built from
 * workClockId only. On success it stores the result in the view data and redraws the activity, so
 * userId is kept but not sent by this request.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.electronic_clock.LookGoOutClockDetailActivity;
import com.sellevo.signedblock.bean.result.attendance.LookGoOutClockDetailResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.LookGoOutClockDetailBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.LookGoOutClockDetailViewData;

public class LookGoOutClockDetailViewModel {
    private static final String TAG = "LookGoOutClockDetailViewModel";

    LookGoOutClockDetailActivity mActivity;

    public LookGoOutClockDetailViewModel(LookGoOutClockDetailActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        LookGoOutClockDetailViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.workClockId = intent.getStringExtra("workClockId");
        viewData.userId = intent.getStringExtra("userId");
        getDetailData();
    }

    public void getDetailData() {
        // The pool task only hops straight back to the main thread, so the encryption below runs
        // on the main thread after the destroyed check.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                LookGoOutClockDetailViewData viewData = mActivity.getViewData();
                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new LookGoOutClockDetailBody(viewData.workClockId));
                RxManager.getMethod().getLookGoOutClockDetail(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<LookGoOutClockDetailResult>(mActivity) {
                    @Override
                    public void onSuccess(LookGoOutClockDetailResult lookGoOutClockDetailResult, String message) {
                        // Each success replaces the previously stored result before the whole
                        // screen is redrawn.
                        mActivity.getViewData().lookGoOutClockDetailResult = lookGoOutClockDetailResult;
                        mActivity.refreshAllView();
                    }
                });
            });
        });
    }

}

/*
 * Loads one fill-in clock request for a detail screen and lets the user act on it. init copies the
 * launch extras, including the request id, into the view data and immediately fetches the detail,
 * which is stored and redrawn on success. agreeOrRefauseSubmit sends a decision for the same id
 * while showing progress, and closes the screen once the server accepts it. Both requests encrypt
 * their body on the shared single-thread pool and start the network call back on the UI thread,
 * dropping it if the activity has been destroyed.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.activity.attendance.FillClockDetailActivity;
import com.sellevo.signedblock.bean.result.attendance.FillClockApplyListDetailResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.FillClockApplyListDetailBody;
import com.sellevo.signedblock.body.attendance.FillClockDetailActivityBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.FillClockDetailViewData;

public class FillClockDetailViewModel {
    FillClockDetailActivity mActivity;

    public FillClockDetailViewModel(FillClockDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        // Integer extras default to 0 when absent, but string extras stay null. That includes id,
        // which is then passed into both the detail body and the decision body.
        int status = intent.getIntExtra("status", 0);
        int tabPosition = intent.getIntExtra("tabPosition", 0);
        int listType = intent.getIntExtra("listType", 0);
        String id = intent.getStringExtra("id");
        String userName = intent.getStringExtra("userName");
        String approvalName = intent.getStringExtra("approvalName");
        FillClockDetailViewData viewData = mActivity.getViewData();
        viewData.status = status;
        viewData.id = id;
        viewData.tabPosition = tabPosition;
        viewData.listType = listType;
        viewData.userName = userName;
        viewData.approvalName = approvalName;
        // The fetch starts only after every extra is stored, because the request body reads
        // viewData.id.
        getDetailData();
    }

    public void getDetailData() {
        FillClockDetailViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Pairs the request id from init with the current user id, so this must not run before
            // init has filled the view data.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new FillClockApplyListDetailBody(viewData.id, UserManager.getInstance().getUserId()));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().fillClockDetailData(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<FillClockApplyListDetailResult>(mActivity) {
                            @Override
                            public void onSuccess(FillClockApplyListDetailResult fillClockApplyListDetailResult, String message) {
                                // The whole result object replaces the previous one, so a later
                                // getDetailData call redraws the screen from fresh data.
                                viewData.fillClockApplyListDetailResult = fillClockApplyListDetailResult;
                                mActivity.refreshAllView();
                            }
                        });
            });
        });

    }

    /**
     * value and type are not checked here; they go straight into the body alongside the stored id
     * and the current user id.
     */
    public void agreeOrRefauseSubmit(String value, int type) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Unlike getDetailData, the view data is read inside the pool task; either way it is
            // the same object owned by the activity.
            FillClockDetailViewData viewData = mActivity.getViewData();
            GlobalBody body = CustomEncryptUtil.customEncrypt(new FillClockDetailActivityBody(value, viewData.id, type, UserManager.getInstance().getUserId()));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().fillClockAgreeOrRefause(body).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Turns on the callback's progress display for this submission;
                                // the detail fetch does not request it.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String message) {
                                // Shows the message returned by the server and then closes the
                                // screen.
                                Toaster.showShort(message);
                                mActivity.finish();
                            }
                        });
            });
        });
    }
}

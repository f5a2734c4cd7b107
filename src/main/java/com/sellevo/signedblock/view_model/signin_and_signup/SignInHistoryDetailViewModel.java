/*
 * Shows the detail of one sign-in history record and exports it. init takes the record from the
 * intent's parcelable extra and redraws. sealAndExportEemail sends the record's id and activity
 * name to the server, then passes the returned URL to YqlIntentUtilsNew to open the next screen.
 * The request body is encrypted on the single-thread pool, and the call is made back on the UI
 * thread only while the activity is alive.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.signin.SignInHistoryDetailActivity;
import com.sellevo.signedblock.bean.result.GenerateListResult;
import com.sellevo.signedblock.bean.result.SignInHistoryResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.SignInHistoryDetailBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtilsNew;
import com.sellevo.signedblock.view_data.signin_and_signup.SignInHistoryDetailViewData;

public class SignInHistoryDetailViewModel {
    private String TAG = "SignInHistoryDetailViewModel";
    SignInHistoryDetailActivity mActivity;

    public SignInHistoryDetailViewModel(SignInHistoryDetailActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        SignInHistoryDetailViewData viewData = mActivity.getViewData();
        // The record is kept in the view data as the state both methods read. init must run before
        // sealAndExportEemail, which reads the id and activity name from it.
        viewData.signInHistoryResultBean = (SignInHistoryResult) mActivity.getIntent()
                .getParcelableExtra("signInHistoryResultBean");
        mActivity.refreshAllView();
    }

    /**
     * Runs asynchronously: nothing happens on screen until the server responds, and navigation
     * follows only a successful response.
     */
    public void sealAndExportEemail() {
        //加密在线程池中进行,完成后回到主线程发起请求
        Runnable mRunnable = () -> {
            SignInHistoryDetailViewData viewData = mActivity.getViewData();
            // The request body carries the activity id and the activity name.
            String activityId = viewData.signInHistoryResultBean.getId();
            String activityName = viewData.signInHistoryResultBean.getActivity();
            Logger.d("submitData activityId", "activityId:" + activityId);
            Logger.d("submitData activityName", "activityName:" + activityName);

            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignInHistoryDetailBody(activityId, activityName));
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while encrypting; in that case the export
                // request is never sent.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().submitGenerateList(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<GenerateListResult>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                }

                                @Override
                                public void onSuccess(GenerateListResult object, String msg) {
                                    Logger.d("submitData onSuccess ", "object.getUrl():" + object.getUrl());

                                    // The first argument is passed as null, with the activity as
                                    // context and the URL from the response as the address handed
                                    // to the next screen.
                                    YqlIntentUtilsNew.intentStartSignInHistoryPdf(null,
                                            mActivity, object.getUrl());
                                }
                            });
                }
            });
        };
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(mRunnable);
    }

}

/*
 * Drives the sign-up detail screen for one activity. It loads the activity detail, submits the
 * user's sign-up, fetches invite-share data for a share dialog, and passes face capture and upload
 * through FaceManagere. Each network method encrypts a body with CustomEncryptUtil and subscribes
 * through RxManager using RxUtil schedulers bound to the activity, on the UI thread and only while
 * the activity is not destroyed. The screen's view data is the shared state: init stores
 * activityId, getActivityDetail stores signUpListResult, and the invite share and sign-up
 * submission read these values back. A successful face upload calls clickSignUpAction, so sign-up
 * can follow face verification.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.signup.TheActivitysSignUpListDetailActivity;
import com.sellevo.signedblock.bean.agency.InvitePartnerResult;
import com.sellevo.signedblock.bean.result.SignUpListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.agency.InviteShareDataBody;
import com.sellevo.signedblock.body.signin_and_signup.TheActivitysDetailBody;
import com.sellevo.signedblock.body.signin_and_signup.TheActivitysSignUpListDetailBody;
import com.sellevo.signedblock.callback.ResultFaceCallback;
import com.sellevo.signedblock.dialog.ShareInvitePartnersDialog;
import com.sellevo.signedblock.manager.FaceManagere;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.signin_and_signup.TheActivitysSignUpListDetailViewData;

public class TheActivitysSignUpListDetailViewModel {

    /**
     * Created lazily by whichever of face or faceResult runs first, then reused by both.
     */
    private FaceManagere mFaceManagere;
    private String TAG = "TheActivitysSignUpListDetailViewModel";
    /**
     * Owning screen, read for the intent, view data and view model, and used as the context for
     * requests, toasts and dialogs.
     */
    TheActivitysSignUpListDetailActivity mActivity;

    public TheActivitysSignUpListDetailViewModel(TheActivitysSignUpListDetailActivity activity) {
        this.mActivity = activity;
    }


    public void init() {
        // The activity id comes from the "activityId" intent extra and is null if the extra is
        // absent. It is stored before the detail request reads it.
        String id = mActivity.getIntent().getStringExtra("activityId");
        mActivity.getViewData().activityId = id;
        getActivityDetail();
    }

    /**
     * 获取活动详情
     */
    public void getActivityDetail() {
        // Encrypts on the single worker thread, then subscribes on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            TheActivitysSignUpListDetailViewData viewData = mActivity.getViewData();
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TheActivitysDetailBody(viewData.activityId));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getActivityDetail(globalBody)
                            .compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<SignUpListResult>(mActivity) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            setShowProgress(true);
                        }

                        @Override
                        public void onSuccess(SignUpListResult o, String msg) {
                            // An empty result leaves the old signUpListResult and the views
                            // untouched.
                            if (CommonUtils.isEmpty(o)) {
                                return;
                            }
                            // initInviteShareData reads this field later, so it must be set before
                            // the invite share runs.
                            viewData.signUpListResult = o;
                            mActivity.refreshAllView();
                        }
                    });
                }
            });
        });
    }


    /**
     * 点击报名按钮
     */
    public void clickSignUpAction(TheActivitysSignUpListDetailViewData viewData) {
        // The caller must have filled activityId, userName and companyName in viewData. All three
        // go into the encrypted body.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TheActivitysSignUpListDetailBody(viewData.activityId, viewData.userName, viewData.companyName));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().clickSignUpAction(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object o, String msg) {
                                    Toaster.showShort(mActivity.getString(R.string.sign_up_success));
                                    // Opens the status page with the int extra "code" set to 33,
                                    // then finishes this screen so that going back skips the
                                    // completed form.
                                    ActivityStartManager.startActivity(mActivity, SubmitStatusPageActivity.class, "code", 33);
                                    mActivity.finish();
                                }
                            });
                }
            });
        });
    }

    /**
     * 获得邀请伙伴的分享数据并弹出分享框
     */
    public void initInviteShareData() {
        // Here the worker thread only posts back to the UI thread, so the body is built and
        // encrypted on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    // Requires signUpListResult to be loaded already. The activity's id is sent
                    // along with the constant 1.
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new InviteShareDataBody(1, mActivity.getViewData().signUpListResult.getId()));
                    RxManager.getMethod().getInviteData(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<InvitePartnerResult>(mActivity) {
                                @Override
                                public void onStart() {
                                    // Unlike the other requests, this one shows no progress
                                    // indicator.
                                    super.onStart();
                                }

                                @Override
                                public void onSuccess(InvitePartnerResult invitePartnerResult, String msg) {
                                    if (CommonUtils.isEmpty(invitePartnerResult)) {
                                        return;
                                    }
                                    // The dialog gets the share data, the activity id and the
                                    // constant 0.
                                    new ShareInvitePartnersDialog(mActivity, invitePartnerResult, mActivity.getViewData().signUpListResult.getId(), 0).showDialog();
                                }
                            });
                }
            });
        });
    }

    /**
     * Starts face capture, creating the manager on first use.
     */
    public void face() {
        if (mFaceManagere == null) {
            mFaceManagere = new FaceManagere(mActivity);
        }
        mFaceManagere.face();
    }

    /**
     * Uploads the face result JSON produced by the capture flow. A successful upload submits the
     * sign-up with the screen's current view data. A failed upload submits nothing and leaves the
     * screen as it is.
     */
    public void faceResult(String jsonString) {
        if (mFaceManagere == null) {
            mFaceManagere = new FaceManagere(mActivity);
        }
        mFaceManagere.upLoadFaceFile(jsonString, new ResultFaceCallback() {
            @Override
            public void onSuccess(Object o) {
                Logger.d("AssignFlowViewModel faceResult", "这里刷脸成功之后就直接提交数据了");
                mActivity.getViewModel().clickSignUpAction(mActivity.getViewData());
            }

            @Override
            public void onFailure(Object o) {

            }
        });
    }
}

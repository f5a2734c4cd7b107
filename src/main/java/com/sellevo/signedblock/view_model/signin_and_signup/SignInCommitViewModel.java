/*
 * Drives the sign-in commit screen for one activity. init reads the activity id from the launching
 * intent and, when an id is present, loads the activity's details into the shared view data. face
 * and faceResult run face recognition and upload the captured image, and a successful upload calls
 * signInAction to submit the sign-in. Each request first builds and encrypts its body off the main
 * thread, then returns to the UI thread, checks that the activity is still alive and subscribes
 * through RxManager with RxUtil.schedulers. The activity's view data is the shared state:
 * getActivityDetail writes the id, location and flags into it, and signInAction reads the id and
 * form fields from it.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.signin.SignInCommitActivity;
import com.sellevo.signedblock.bean.agency.InvitePartnerResult;
import com.sellevo.signedblock.bean.result.SignUpListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.agency.InviteShareDataBody;
import com.sellevo.signedblock.body.signin_and_signup.SignInCommitBody;
import com.sellevo.signedblock.body.signin_and_signup.TheActivitysDetailBody;
import com.sellevo.signedblock.callback.ResultFaceCallback;
import com.sellevo.signedblock.dialog.ShareInvitePartnersDialog;
import com.sellevo.signedblock.manager.FaceManagere;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.signin_and_signup.SignInCommitViewData;

public class SignInCommitViewModel {
    private String TAG = "SignInCommitViewModel";
    /**
     * Host activity; it supplies the intent, view data and lifecycle state that every method here
     * reads, and is the context for requests and dialogs.
     */
    SignInCommitActivity mActivity;

    public SignInCommitViewModel(SignInCommitActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Chooses the page mode from the intent. A non-empty activityId extra sets intoPage to 28 and
     * starts the detail request. A missing intent or an empty id sets intoPage to 0 and loads
     * nothing.
     */
    public void init() {
        SignInCommitViewData viewData = mActivity.getViewData();

        Intent intent = mActivity.getIntent();
        if (intent != null) {
            viewData.activityId = intent.getStringExtra("activityId");
            if (!CommonUtils.isEmpty(viewData.activityId)) {
                viewData.intoPage = 28;
                getActivityDetail();
            } else {
                viewData.intoPage = 0;
            }
        }else{
            viewData.intoPage = 0;
        }
    }

    /**
     * Loads the details for viewData.activityId, copies them into the view data and then asks the
     * activity to redraw. This runs asynchronously, so the view data changes only when the request
     * succeeds.
     */
    public void getActivityDetail() {
        //加密在线程池中进行,完成后回到主线程发起请求
        Runnable mRunnable = () -> {
            SignInCommitViewData viewData = mActivity.getViewData();
            GlobalBody body = CustomEncryptUtil.customEncrypt(new TheActivitysDetailBody(viewData.activityId));
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while the body was being encrypted, so the
                // request is sent only while it is still alive.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getActivityDetail(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<SignUpListResult>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // Shows the progress indicator while the detail request runs.
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(SignUpListResult signUpListResult, String msg) {
                                    // An empty result leaves the view data untouched and skips the
                                    // redraw.
                                    if (CommonUtils.isEmpty(signUpListResult)) {
                                        return;
                                    }

                                    //保存活动详情给数据集
                                    viewData.signUpListResult = signUpListResult;
                                    // The id returned by the server replaces the id from the
                                    // intent, turned into a string by concatenation, so later
                                    // requests such as signInAction and initInviteShareData use
                                    // it.
                                    viewData.activityId = "" + signUpListResult.getId();
                                    viewData.distance = signUpListResult.getDistance();
                                    viewData.longitude = signUpListResult.getLongitude();
                                    viewData.latitude = signUpListResult.getLatitude();
                                    viewData.isCertificate = signUpListResult.getIsCertificate();
                                    viewData.isFace = signUpListResult.getIsFace();

                                    // The redraw happens only after every field is set, so the
                                    // views read one consistent set of values.
                                    mActivity.refreshAllView();
                                }
                            });
                }
            });
        };
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(mRunnable);
    }

    /**
     * Fetches invite-share data for the current activity and, when the result is not empty, opens
     * ShareInvitePartnersDialog with it. Unlike the other requests, the whole runnable posts
     * straight back to the UI thread, so this body is encrypted on the main thread and the pool
     * only defers the work.
     */
    public void initInviteShareData() {
        Runnable r = () -> Utils.runOnUiThread(() -> {
            if (null == mActivity || mActivity.isDestroyed()) {
                return;
            }
            // The body pairs the fixed value 2 with whatever activity id the view data holds now,
            // which is either the id from the intent or the one set by getActivityDetail.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new
                    InviteShareDataBody(2,
                    mActivity.getViewData().activityId));
            RxManager.getMethod().getInviteData(globalBody)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<InvitePartnerResult>(mActivity) {
                        @Override
                        public void onStart() {
                            super.onStart();

                        }

                        @Override
                        public void onSuccess(InvitePartnerResult invitePartnerResult,
                                              String msg) {
                            // No dialog is shown when the server returns an empty result.
                            if (CommonUtils.isEmpty(invitePartnerResult)) {
                                return;
                            }
                            ShareInvitePartnersDialog shareInvitePartnersDialog =
                                    new ShareInvitePartnersDialog(
                                            mActivity, invitePartnerResult,
                                            mActivity.getViewData().activityId, 1);
                            shareInvitePartnersDialog.showDialog();
                        }
                    });
        });
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(r);
    }

    //进行人脸识别的功能
    private FaceManagere mFaceManagere;

    public void face() {
        //直接进行人脸识别操作
        if (mFaceManagere == null) {
            mFaceManagere = new FaceManagere(mActivity);
        }
        mFaceManagere.face();
    }

    //人脸识别成功之后的地方
    public void faceResult(String filePath) {
        // The manager is created here as well, so an upload still works on an instance where
        // face() was never called.
        if (mFaceManagere == null) {
            mFaceManagere = new FaceManagere(mActivity);
        }
        // Uploads the captured image. The sign-in is submitted only when the upload succeeds, and
        // it uses the view data as it stands at that moment.
        mFaceManagere.upLoadFaceFile(filePath, new ResultFaceCallback() {
            @Override
            public void onSuccess(Object object) {
                Logger.d("AssignFlowViewModel faceResult", "这里刷脸成功之后就直接提交数据了");
                // Goes through the activity's view model rather than this instance, passing the
                // activity's current view data.
                mActivity.getViewModel().signInAction(mActivity.getViewData());
            }

            @Override
            public void onFailure(Object object) {

            }
        });
    }

    /**
     * Submits the sign-in with the current user id plus the activity id, real name, company name
     * and sign-in address from viewData. The distance and coordinates are only logged, not sent.
     * On success it opens SubmitStatusPageActivity with code 25 and does not finish this screen.
     */
    public void signInAction(SignInCommitViewData viewData) {
        //加密在线程池中进行,完成后回到主线程发起请求
        Runnable mRunnable = () -> {
            // Values are read when the pool job runs, so edits made to viewData after the call but
            // before the job starts are included.
            String uid = UserManager.getInstance().getUserId();
            String activityId = viewData.activityId;
            String realName = viewData.realName;
            String companyName = viewData.companyName;
            String signInAddress = viewData.signInAddress;
            Logger.d("submitData activityId", "activityId:" + activityId);
            Logger.d("submitData distance", "distance:" + viewData.distance);
            Logger.d("submitData longitude", "longitude:" + viewData.longitude);
            Logger.d("submitData latitude", "latitude:" + viewData.latitude);

            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignInCommitBody(uid,
                    activityId, realName,companyName, signInAddress));
            Utils.runOnUiThread(() -> {
                // If the activity was destroyed during encryption, the request is dropped and no
                // sign-in is submitted.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().submitSignIn(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                }

                                @Override
                                public void onSuccess(Object object, String msg) {
                                    //提交成功之后跳转到提交状态页面
                                    Intent intent = new Intent(mActivity, SubmitStatusPageActivity.class);
                                    intent.putExtra("code", 25);
                                    mActivity.startActivity(intent);
                                }
                            });
                }
            });
        };
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(mRunnable);
    }

}

/*
 * Drives the summary-report screen. init reads the launch extras into view data and fetches the
 * saved report only when a reportId is given; isRevisability is true only when there is none.
 * refuseOrAgree sends the task id with the solve flag and then returns to the main screen.
 * uploadMultiFileSpecificTaskCommit turns the report fields into JSON and encrypts it with AES
 * under a random 16-character IV, which is itself encrypted with SM2. It posts both with the two
 * file lists as multipart parts. As in the other network methods, work starts on a single-thread
 * pool and subscribes on the UI thread after checking that the activity is not destroyed.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.specific_task.SummarizeReportActivity;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.bean.result.WorkReportDetailResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.specific_task.RefuseOrAgreeBody;
import com.sellevo.signedblock.body.task.WorkReportDetailsBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.specific_task.SummarizeReportViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SummarizeReportViewModel {
    /**
     * Owning screen: it supplies the intent and the shared view data, and is the lifecycle the Rx
     * calls are bound to.
     */
    SummarizeReportActivity mActivity;

    public SummarizeReportViewModel(SummarizeReportActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        String mTaskId = intent.getStringExtra("mTaskId");
        String reportId = intent.getStringExtra("reportId");
        mActivity.getViewData().showBottomLayout = intent.getBooleanExtra("showBottomLayout",false);
        mActivity.getViewData().taskExeStatus = intent.getIntExtra("taskExeStatus",0);
        // A missing or empty reportId marks a new, revisable report; a present one is fetched
        // below instead.
        mActivity.getViewData().isRevisability = CommonUtils.isEmpty(reportId);
        Logger.d("SummarizeReportViewModel", "taskExeStatus" + mActivity.getViewData().taskExeStatus);
        mActivity.getViewData().mTaskId = mTaskId;
        mActivity.getViewData().reportId = reportId;
        // Stored for the screen, but the upload reads the user id again from UserManager when it
        // runs.
        mActivity.getViewData().mUserId = UserManager.getInstance().getUserId();
        if (!CommonUtils.isEmpty(reportId)) {
            viewDetailedWorkReport();
        }
    }

    /**
     * 查看汇报详情
     */
    public void viewDetailedWorkReport() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            // The body is encrypted on the pool thread, and the Rx call is built on the UI thread
            // afterwards.
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(new WorkReportDetailsBody(mActivity.getViewData().reportId));
            Utils.runOnUiThread(()->{
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getLookOverReportListDetail(encrypt)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<WorkReportDetailResult>(mActivity) {
                            @Override
                            public void onSuccess(WorkReportDetailResult result, String message) {
                                // An empty result leaves view data untouched and skips the
                                // refresh.
                                if (CommonUtils.isEmpty(result)) return;
                                SummarizeReportViewData viewData = mActivity.getViewData();
                                viewData.mReturnVisitStatus = result.getResult().getReturnVisitStatus();
                                viewData.mReturnVisitTime = result.getResult().getReturnVisitTime();
                                viewData.isSatisfaction = result.getResult().getIsGood();
                                viewData.isSolve = result.getResult().getIsSolve();
                                viewData.taskDesc = result.getResult().getResultDesc();
                                viewData.mUserIds = result.getTaskFiles();
                                mActivity.refreshAllView();
                            }
                        });
            });
        });
    }

    public void refuseOrAgree() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            Utils.runOnUiThread(()->{
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                // isSolve is whatever view data holds at call time; after a fetch it is the
                // server's value unless the screen changed it.
                GlobalBody encrypt = CustomEncryptUtil.customEncrypt(new RefuseOrAgreeBody(mActivity.getViewData().mTaskId, mActivity.getViewData().isSolve));
                RxManager.getMethod().reportRefuseOrAgree(encrypt)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object o, String message) {
                                Toaster.showShort(mActivity.getString(R.string.operate_success));
                                // On success the main screen is opened and this screen finishes.
                                MainActivity.open(mActivity);
                                mActivity.finish();
                            }
                        });
            });
        });
    }

    public void finish() {
        mActivity.finish();
    }

    /**
     * View data is captured here, but its fields are read when the pool task runs, so values
     * stored before then are sent.
     */
    public void uploadMultiFileSpecificTaskCommit(SummarizeReportActivity activity,boolean isSwitchOn, List<String> invoiceBills, List<String> brandPictures) {
        SummarizeReportViewData viewData = activity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            Map<String, Object> map = new HashMap<>();
            // Appending an empty string turns a null mTaskId into the text "null" rather than a
            // null value.
            map.put("taskId", viewData.mTaskId + "");
            map.put("userId", UserManager.getInstance().getUserId());
            map.put("taskOverDesc", viewData.mTaskOverDesc);
            map.put("returnVisitStatus", viewData.mReturnVisitStatus);
            map.put("returnVisitTime", viewData.mReturnVisitTime);
            // The flags are sent in their text form rather than as JSON numbers or booleans.
            map.put("isGood", String.valueOf(viewData.isSatisfaction));
            map.put("isSolve", String.valueOf(viewData.isSolve));
            map.put("old", String.valueOf(viewData.old));
            Logger.d("uploadMultiFileSpecificTaskCommit", "isSatisfaction" + viewData.isSatisfaction + "isSolve" + viewData.isSolve);
            Logger.d("uploadMultiFileSpecificTaskCommit","taskOverDesc" + viewData.mTaskOverDesc + "taskId" + viewData.mTaskId);
            String s = new Gson().toJson(map);
            // A fresh random value per request serves as the AES IV, and it travels in the key
            // field after SM2 encryption.
            String vi = RandomUtil.getRandom(16);
            String data = null;
            try {
                // If AES throws, the stack trace is printed and data stays null, and the request
                // is still built with a null value.
                data = AESOperator.getInstance().encrypt(vi,s,"AES_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = null;
            try {
                // The hex string is converted to bytes and passed as the SM2 key for the IV bytes;
                // an IOException leaves key null.
                key = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), vi.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The two ciphertexts go out as the key and value fields of the request.
            Map<String, String> customEncrypt = new HashMap<>();
            customEncrypt.put("key", key);
            customEncrypt.put("value", data);
            // All part building and sending happens only when isSwitchOn is true; otherwise the
            // task ends after encrypting.
            if (isSwitchOn) {
                // LinkedHashMap keeps the parts in list order.
                Map<String, RequestBody> bodyImageMap = new LinkedHashMap<>();
                Map<String, RequestBody> bodyAudioMap = new LinkedHashMap<>();
                if (CommonUtils.isEmpty(invoiceBills)) {
                    // A null or empty list still sends a single part with an empty name and an
                    // empty body.
                    bodyImageMap.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                } else {
                    for (int i = 0; i < invoiceBills.size(); i++) {
                        File file = new File(invoiceBills.get(i));
                        // The key closes the part name and adds a filename attribute, so each part
                        // is named picFiles and carries its file's name. Two files with the same
                        // name share a key, so only the last one is kept.
                        bodyImageMap.put("picFiles\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    }
                }

                if (CommonUtils.isEmpty(brandPictures)) {
                    bodyAudioMap.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                } else {
                    for (int i = 0; i < brandPictures.size(); i++) {
                        File file = new File(brandPictures.get(i));
                        // The second list uses the same scheme under vedioFiles, with the same
                        // rule that a repeated file name keeps only the last file.
                        bodyAudioMap.put("vedioFiles\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    }
                }
                // The Observable is only created on the pool thread; it is subscribed on the UI
                // thread after the liveness check.
                Observable callbackObservable = RxManager.getMethod().overSonTaskFeed(customEncrypt, bodyImageMap, bodyAudioMap);
                Utils.runOnUiThread(()->{
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    callbackObservable.compose(RxUtil.schedulers(activity)).subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // Shows RxCallback's progress indicator while the upload runs.
                            setShowProgress(true);
                        }

                        @Override
                        public void onSuccess(List<UploadFamilyFileBean> uploadFamilyFileBeans,String message) {
                            Toaster.showShort("\u63d0\u4ea4\u6c47\u62a5\u6210\u529f");
                            // On success the main screen is opened and this screen finishes,
                            // matching refuseOrAgree.
                            MainActivity.open(activity);
                            activity.finish();
                        }
                    });
                });
            }
        });
    }
}

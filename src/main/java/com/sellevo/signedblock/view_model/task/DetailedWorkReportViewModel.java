/*
 * Drives the work report screen. init copies the launch intent into the activity's view data and,
 * when the screen is opened from TaskDetailsActivity in read-only mode, fetches the report
 * details. The two upload methods build the same encrypted payload on a background single-thread
 * pool: the form fields become JSON encrypted with a fresh random AES key, and that key is
 * encrypted with SM2 under a fixed public key. Picture and video paths are wrapped as multipart
 * bodies, and each request is subscribed on the UI thread only while the activity still exists,
 * with results going to a separate callback per method.
 */
package com.sellevo.signedblock.view_model.task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.sellevo.signedblock.activity.task.DetailedWorkReportActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.task.TaskDetailsBody;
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

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DetailedWorkReportViewModel {
    /**
     * Held for the view model's whole lifetime; every method reads the intent, the view data and
     * the lifecycle state through it.
     */
    DetailedWorkReportActivity mActivity;
    public  DetailedWorkReportViewModel(DetailedWorkReportActivity activity){
        mActivity =activity;
    }

    public void init(){
        Intent intent = mActivity.getIntent();
        String mId = intent.getStringExtra("mId");
        String classType = intent.getStringExtra("classType");
        mActivity.getViewData().mClassType = classType;
        mActivity.getViewData().mId = mId;
        boolean isRevisability  = intent.getBooleanExtra("isRevisability", false);  //是否可编辑
        mActivity.getViewData().isRevisability = isRevisability;
        // Only launches from TaskDetailsActivity trigger a load, and only when editing is off; any
        // other classType leaves the screen without fetched data. A null classType extra throws a
        // NullPointerException here, because a switch on a String dereferences it.
        switch (mActivity.getViewData().mClassType) {
            case "TaskDetailsActivity":
                if (!mActivity.getViewData().isRevisability){
                    viewDetailedWorkReport(mId);
                }

                break;
            default:
                break;
        }
    }

    public void finish() {
        mActivity.finish();
    }

    //工作汇报详情
    public void viewDetailedWorkReport(String mId) {
        // Request encryption runs off the main thread; the network call is then started back on
        // the UI thread, where RxUtil.schedulers is applied with the activity.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            GlobalBody baseRequest = CustomEncryptUtil.customEncrypt(new TaskDetailsBody(mId));
            Utils.runOnUiThread(()-> {
                //调接口
                if(mActivity != null && !mActivity.isDestroyed()) {
                    // The destroyed check stops a subscription from starting if the user left the
                    // screen while the body was being encrypted.
                    RxManager.getMethod().sonTaskDetail(baseRequest)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new WorkReportDetailCallback(this, mActivity));
                }
            });
        });
    }

    //    提交具体任务文字、图片、视频
    public void uploadMultiFileSpecificTaskCommit(DetailedWorkReportActivity activity, boolean is, List<String> mPictureFiles, List<String> mVideoFiles ) {
        // Everything from building the fields to creating the Observable runs on the worker
        // thread; only the subscription is posted back to the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            Map<String, String> params = new HashMap<>();
            // Concatenating an empty string turns a null mId into the text "null" instead of a
            // null map value.
            params.put("taskId", activity.getViewData().mId + "");
            params.put("userId", UserManager.getInstance().getUserId());
            params.put("taskOverDesc", activity.getViewData().mAppraiseRemark);
            Gson gson = new Gson();
            String json = gson.toJson(params);
            // A new 16-character key is made for every call; it encrypts the JSON, and its bytes
            // are then SM2-encrypted into the key field.
            String aesKey = RandomUtil.getRandom(16);
            String encodeJson = null;
            try {
                AESOperator aesUtil = AESOperator.getInstance();
                // If encryption throws, the exception is only printed and encodeJson stays null,
                // so a null value goes into the value field.
                encodeJson = aesUtil.encrypt(aesKey, json, "YOUR_AES_IV_HERE");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // getBytes uses the platform default charset, and the resulting bytes are the SM2
            // plaintext.
            byte[] sourceData = aesKey.getBytes();
            byte[] signBefore = null;
            String encodeMd5KeyBase64 = null;
            try {
                //公钥加密
                signBefore = Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5");
                // An IOException is only printed, which leaves the key field null in the same way.
                encodeMd5KeyBase64 = SM2Utils.encrypt(signBefore, sourceData);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Map<String, String> keyAndValue = new HashMap<>();
            keyAndValue.put("key",encodeMd5KeyBase64);
            keyAndValue.put("value",encodeJson);
            // When is is false, the method returns after building the payload, so nothing is sent
            // and no callback runs.
            if (!is) {

                return;
            }

            Map<String, RequestBody> mPicMap =  new LinkedHashMap<>();
            Map<String, RequestBody> mVideoMap =  new LinkedHashMap<>();
            if (CommonUtils.isEmpty(mPictureFiles)) {
                // With no pictures, one part with an empty name and an empty body is still added,
                // so the map passed on is never empty.
                mPicMap.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            } else {
                for (int i = 0; i < mPictureFiles.size(); i++) {
                    File file = new File(mPictureFiles.get(i));
                    // The key closes the quoted part name and appends a filename attribute, so a
                    // header built as name="key" also carries the file's name. Two paths with the
                    // same file name produce the same key, and the map then keeps only the later
                    // file.
                    mPicMap.put("picFiles\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }

            // Videos follow the same rules as pictures, under the vedioFiles part name.
            if (CommonUtils.isEmpty(mVideoFiles)) {
                mVideoMap.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            } else {
                for (int i = 0; i < mVideoFiles.size(); i++) {
                    File file = new File(mVideoFiles.get(i));
                    mVideoMap.put("vedioFiles\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }
            
            // The Observable is only created here on the worker thread; it is not subscribed until
            // the UI-thread block below runs.
            Observable specificTaskCommit = RxManager.getMethod().getSpecificTaskCommit(keyAndValue, mPicMap, mVideoMap);
            Utils.runOnUiThread(()->{
                if(activity != null && !activity.isDestroyed()) {
                    specificTaskCommit
                            .compose(RxUtil.schedulers(activity))
                            .subscribe(new SpecificTaskCommitCallback(this, activity, activity));
                }
            });
        });

    }

    /**
     * 上传多张图片文件和用户信息
     *
     * @param is  为 true 时才提交
     */
    public void uploadMultiFile(DetailedWorkReportActivity activity , boolean is, List<String> mPictureFiles,List<String> mVideoFiles) {
        // Builds the same encrypted key/value payload and multipart maps as
        // uploadMultiFileSpecificTaskCommit. It differs only in the endpoint, addPhotoVideoFile,
        // in the debug line logged per file, and in the callback, AddPhotoVideoFileCallback.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("taskId", activity.getViewData().mId + "");
            params.put("userId", UserManager.getInstance().getUserId());
            params.put("taskOverDesc", activity.getViewData().mAppraiseRemark);
            Gson gson = new Gson();
            String json = gson.toJson(params);
            String aesKey = RandomUtil.getRandom(16);
            String encodeJson = null;
            try {
                AESOperator aesUtil = AESOperator.getInstance();
                encodeJson = aesUtil.encrypt(aesKey, json, "YOUR_AES_IV_HERE");
            } catch (Exception e) {
                e.printStackTrace();
            }

            byte[] sourceData = aesKey.getBytes();
            byte[] signBefore = null;
            String encodeMd5KeyBase64 = null;
            try {
                //公钥加密
                signBefore = Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5");
                encodeMd5KeyBase64 = SM2Utils.encrypt(signBefore, sourceData);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Map<String, String> keyAndValue = new HashMap<>();
            keyAndValue.put("key", encodeMd5KeyBase64);
            keyAndValue.put("value", encodeJson);

            // As in the other upload method, a false is means the payload is built and then
            // dropped without any request.
            if (!is) {

                return;
            }
            Map<String, RequestBody> mPicMap = new LinkedHashMap<>();
            Map<String, RequestBody> mVideoMap = new LinkedHashMap<>();
            if (CommonUtils.isEmpty(mPictureFiles)) {
                mPicMap.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            } else {
                for (int i = 0; i < mPictureFiles.size(); i++) {
                    File file = new File(mPictureFiles.get(i));
                    mPicMap.put("picFiles\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    // Logs each picture path at debug level while its part is added.
                    Logger.d("FengFH", "1111111111111111111" + mPictureFiles.get(i));
                }
            }

            if (CommonUtils.isEmpty(mVideoFiles)) {
                mVideoMap.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            } else {
                for (int i = 0; i < mVideoFiles.size(); i++) {
                    File file = new File(mVideoFiles.get(i));
                    mVideoMap.put("vedioFiles\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    Logger.d("DADDDDDDDD", "1111111111111111111");
                }
            }

            // The request is created here, but it starts only on the UI thread and only if the
            // activity has not been destroyed by then.
            Observable listObservable = RxManager.getMethod().addPhotoVideoFile(keyAndValue, mPicMap, mVideoMap);
            Utils.runOnUiThread(()->{
                if(activity != null && !activity.isDestroyed()) {
                    listObservable
                            .compose(RxUtil.schedulers(activity))
                            .subscribe(new AddPhotoVideoFileCallback(this, activity, activity));

                }
            });

        });
    }





}

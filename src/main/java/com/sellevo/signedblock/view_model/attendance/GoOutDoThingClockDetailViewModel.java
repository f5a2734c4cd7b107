/*
 * Collects the details of an out-of-office clock-in and submits them as an encrypted multipart
 * upload. init copies the address, clock time and company id from the launching intent into the
 * activity's view data and redraws the screen. submitData runs on a background thread. It
 * serializes companyId, comments and address to JSON, encrypts that JSON with a fresh 16-character
 * AES key, and encrypts the key itself with SM2 under a fixed public key. It then attaches the
 * selected images as file parts and subscribes on the UI thread. init must run before submitData
 * so that companyId and address are filled.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutDoThingClockDetailActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.attendance.GoOutDoThingClockDetailViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoOutDoThingClockDetailViewModel {
    private static final String TAG = "GoOutDoThingClockDetailViewModel";
    /**
     * Owning screen; its view data is the form state, and submitData reads it from the background
     * thread.
     */
    GoOutDoThingClockDetailActivity mActivity;

    public GoOutDoThingClockDetailViewModel(GoOutDoThingClockDetailActivity activity) {
        this.mActivity = activity;
    }


    /**
     * Missing intent extras leave the matching view-data fields null, and those nulls are later
     * serialized as-is into the JSON.
     */
    public void init() {
        GoOutDoThingClockDetailViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.address = intent.getStringExtra("address");
        viewData.clockTime = intent.getStringExtra("clockTime");
        viewData.companyId = intent.getStringExtra("companyId");

        mActivity.refreshAllView();
    }

    public void submitData() {
        // Runs encryption and file-body creation off the main thread; the single-thread pool runs
        // repeated submissions one after another in call order.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("companyId", mActivity.getViewData().companyId);
            paramMap.put("comments", mActivity.getViewData().comments);
            paramMap.put("address", mActivity.getViewData().address);

            // The JSON key order follows HashMap iteration, not the order of the put calls.
            String json = new Gson().toJson(paramMap);
            //生成随机aeskey 前16
            String randomKey = RandomUtil.getRandom(16);
            String enryptValue = null;
            try {
                // If encryption throws, the stack trace is printed and enryptValue stays null, so
                // the request carries a null "value".
                enryptValue = AESOperator.getInstance().encrypt(randomKey, json, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }

            //aeskey 加密
            String enryptKey = null;
            try {
                // The key bytes come from the platform default charset; an IOException from SM2
                // leaves enryptKey null.
                byte[] srcData = randomKey.getBytes();
                enryptKey = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), srcData);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            //加密后的AESkey
            params.put("key", enryptKey);
            //加密后的参数
            params.put("value", enryptValue);

            // LinkedHashMap keeps the file parts in the same order as selLocalPathList.
            Map<String, RequestBody> fileParams = new LinkedHashMap<>();

            // With no images selected, one part with an empty name and empty body is sent, so the
            // multipart request still carries a file part.
            if (CommonUtils.isEmpty(mActivity.getViewData().selLocalPathList)) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                fileParams.put("", requestBody);
            } else {
                for (int i = 0; i < mActivity.getViewData().selLocalPathList.size(); i++) {
                    File imageLocal = new File(mActivity.getViewData().selLocalPathList.get(i));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageLocal);
                    // The key is spliced into the part header. For /sdcard/a.jpg the key becomes
                    // files"; filename="a.jpg, so every image goes under the part name files with
                    // its own file name.
                    fileParams.put("files\"; filename=\"" + imageLocal.getName(), requestBody);
                }
            }

            // The Observable is only built here; no request starts until it is subscribed on the
            // UI thread below.
            Observable observable = RxManager.getMethod().addWorkClock(params, fileParams);

            Utils.runOnUiThread(() -> {
                // The background work may outlast the screen, so the subscription is skipped when
                // the activity is already destroyed.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    observable.compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(UploadFileBean data, String msg) {
                                    // On success, opens the result page with the jumpPage extra 85
                                    // and closes this screen so Back does not return to the
                                    // submitted form.
                                    ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class, "jumpPage", Integer.valueOf(85));
                                    mActivity.finish();
                                }

                            });
                }
            });
        });
    }
}

/*
 * Uploads a chosen official-letter image as a multipart file and sends the reply to one of two
 * callbacks. Both entry points do the same work: on the pool from getSingleThreadPool they prepare
 * the request, then move to the UI thread, show a wait dialog and subscribe to uploadSingleFileNew
 * with schedulers bound to the activity. The photo path gives OfficialLetterPhotoCallback the two
 * image views to swap. The company-type path gives CompanyTypeOfficialLetterCallback only the
 * dialog. Both callbacks read and write the activity's view data through the package-visible
 * mActivity field.
 */
package com.sellevo.signedblock.presenter;

import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.mine.certificate.OfficialLetterUploadActivity;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OfficialLetterUploadPresenter {

    /**
     * This field is package-visible so the callbacks in this package can reach the activity's view
     * data. It is set once here and never cleared, so the null checks in the UI-thread blocks only
     * catch a null passed to the constructor.
     */
    OfficialLetterUploadActivity mActivity;

    public OfficialLetterUploadPresenter(OfficialLetterUploadActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void setResult(ImageView ivOfficialLetter,ImageView ivAdd,String picturePath) {
        Logger.d("OfficialLetterUploadActivity", "upLoadResult  picturePath" + picturePath);
        // A null path skips the upload entirely: no dialog is shown and the image views keep their
        // current state.
        if (picturePath != null) {
            commitOfficialLetterPhoto(picturePath,ivOfficialLetter,ivAdd);
        }
    }

    private void commitOfficialLetterPhoto(String picturePath,ImageView ivOfficialLetter,ImageView ivAdd) {

        // Request preparation runs off the UI thread. Only the dialog and the subscription below
        // are moved back to the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> paramsMap1 = new HashMap<>();
            paramsMap1.put("saveType", "0");
            String json = new Gson().toJson(paramsMap1);
            String secretKey = RandomUtil.getRandom(16);
            String s1 = null;
            String encrypts = null;
            try {
                AESOperator.getInstance();
                encrypts = AESOperator.encrypt(secretKey, json, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                s1 = SM2Utils.encrypt(Util.hexToByte("0402F9B4CFB47C11EB86528754D1A56EBC68A7C04F0F4A9CBC3AD1613D3DD3203E175783B01C39C525C19DC56143BD570609AE3BC27D09384AFE283E204FF30B62"), secretKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<>();
            params.put("key", s1);
            params.put("value", encrypts);

            LogUtils.d("1618=  key="+s1+"  value="+encrypts);
            //图片上传
            File file = new File(picturePath);
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part，这里的partName是用file
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            // The file part is named "file" and carries the file's own name. If the activity is
            // destroyed by the time this block runs, the prepared part is dropped, no dialog
            // appears and no callback ever runs.
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    // Each upload gets its own dialog, and the callback holds the reference used
                    // to dismiss it.
                    WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
                    dialog.showDialog();
                    // The callback receives the views and the dialog directly, so they must belong
                    // to mActivity.
                    RxManager.getMethod().uploadSingleFileNew(part)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new OfficialLetterPhotoCallback(this, mActivity, ivAdd, ivOfficialLetter, dialog));
                }
            });
        });


    }

    /**
     * Does the same upload as commitOfficialLetterPhoto but changes no views. Each success is
     * appended to the activity's lists by CompanyTypeOfficialLetterCallback.
     */
    public void commitOfficialLetterPhotoIsCompanyType(String picturePath) {

        // The request is built the same way as in commitOfficialLetterPhoto, so a change to the
        // request must be made in both methods to keep them matching.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> paramsMap1 = new HashMap<>();
            paramsMap1.put("saveType", "0");
            String json = new Gson().toJson(paramsMap1);
            String secretKey = RandomUtil.getRandom(16);
            String s1 = null;
            String encrypts = null;
            try {
                AESOperator.getInstance();
                encrypts = AESOperator.encrypt(secretKey, json, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                s1 = SM2Utils.encrypt(Util.hexToByte("0402F9B4CFB47C11EB86528754D1A56EBC68A7C04F0F4A9CBC3AD1613D3DD3203E175783B01C39C525C19DC56143BD570609AE3BC27D09384AFE283E204FF30B62"), secretKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<>();
            params.put("key", s1);
            params.put("value", encrypts);

            //图片上传
            File file = new File(picturePath);
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part，这里的partName是用file
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
                    dialog.showDialog();
                    // No views are passed, so repeated calls add list entries instead of replacing
                    // a single preview.
                    RxManager.getMethod().uploadSingleFileNew(part)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new CompanyTypeOfficialLetterCallback(this, mActivity, dialog));
                }
            });
        });

    }
}

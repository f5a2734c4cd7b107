/*
 * Changes a company's legal person in two steps. First, setResult uploads the chosen
 * business-license image as a multipart part through uploadSingleFileNew. That upload stores the
 * returned fileUrl and fileId in the activity's view data and shows the image. Second, commit
 * checks that a new person (viewData.userId) and a fileUrl are set, then sends an encrypted
 * ChangeLegalPersonBody built from the "companyId" extra, userId and fileId. The upload must
 * therefore finish before commit can pass. Each network call is prepared on the single-thread pool
 * and then posted to the main thread under a WaitDialog.
 */
package com.sellevo.signedblock.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.ChangeLegalPersonActivity;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.ChangeLegalPersonBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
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

public class ChangeLegalPersonPresenter {
    ChangeLegalPersonActivity mActivity;

    public ChangeLegalPersonPresenter(ChangeLegalPersonActivity activity) {
        mActivity = activity;
    }

    /**
     * This runs after an image is chosen. A null path skips the upload and leaves the view data
     * and the images unchanged.
     */
    public void setResult(ImageView ivAdd, ImageView ivBusinessLicense, String path) {
        Logger.d("ChangeLegalPersonActivity", "upLoadResult  picturePath" + path);
        if (path != null) {
            commitBusinessLicense(path, ivAdd, ivBusinessLicense);
        }
    }

    /**
     * 上传营业执照
     */
    private void commitBusinessLicense(String filePath, ImageView ivAdd, ImageView ivBusinessLicense) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("saveType", "0");
            Gson gson = new Gson();
            String jsonMap = gson.toJson(map);
            String symKey = RandomUtil.getRandom(16);
            String value = null;
            try {
                value = AESOperator.getInstance().encrypt(symKey, jsonMap, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = null;
            try {
                key = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), symKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> map3 = new HashMap<>();
            map3.put("key", key);
            map3.put("value", value);
            LogUtils.d("1618=  key=" + key + "  value=" + value);

            // The part is named "file", keeps the file's own name and is typed
            // multipart/form-data. Only this part is passed to uploadSingleFileNew.
            File file = new File(filePath);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part file_ = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            Utils.runOnUiThread(() -> {
                // The activity may be destroyed during the background work, so no dialog or
                // request is started for it then.
                if (mActivity == null || mActivity.isDestroyed()) return;

                // The dialog is dismissed in onSuccess and also in onFinish, which receives an
                // isError flag. This way a failed upload does not leave it open.
                WaitDialog dialog1 = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
                dialog1.showDialog();

                RxManager.getMethod().uploadSingleFileNew(file_)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<UploadFileBean>(mActivity) {

                            @Override
                            public void onSuccess(UploadFileBean result, String msg) {
                                LogUtils.d("onSuccess 上传成功");
                                // commit later checks fileUrl and sends fileId, so commit is
                                // refused until this callback has run.
                                mActivity.getViewData().fileUrl = result.getFileUrl();
                                mActivity.getViewData().fileId = result.getId();
                                String url = result.getFileUrl();
                                LogUtils.d("onSuccess url =" + url);

                                // Swaps the add placeholder for the preview and loads the uploaded
                                // URL into it with Glide.
                                ivAdd.setVisibility(View.GONE);
                                ivBusinessLicense.setVisibility(View.VISIBLE);
                                Glide.with(mActivity).load(url).into(ivBusinessLicense);
                                dialog1.dismiss();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (dialog1 != null) {
                                    dialog1.dismiss();
                                }
                            }
                        });
            });

        });
    }

    public void commit() {
        // The old legal person id comes from the "companyId" extra. It may be null and is passed
        // on unchecked.
        String oldLegalPersonId = mActivity.getIntent().getStringExtra("companyId");
        String postLegalPersonId = mActivity.getViewData().userId;
        // The new person is checked before the license, so when both are missing only the prompt
        // to choose the new legal person is shown.
        if (TextUtils.isEmpty(postLegalPersonId)) {
            Toaster.showShort("请先选择更换的法人");
            return;
        }
        String fileUrl = mActivity.getViewData().fileUrl;
        if (TextUtils.isEmpty(fileUrl)) {
            Toaster.showShort(mActivity.getString(R.string.please_upload_business_license_first));
            return;
        }

        // The dialog is shown before the pool task so that it covers encryption as well as the
        // request. onFinish dismisses it.
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
        dialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // userId is read again from the view data inside the task rather than taken from
            // postLegalPersonId.
            ChangeLegalPersonBody body1 = new ChangeLegalPersonBody(oldLegalPersonId, mActivity.getViewData().userId, mActivity.getViewData().fileId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(body1);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().changeLegalPeople(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {

                            @Override
                            public void onSuccess(Object result, String msg) {
                                dialog.dismiss();
                                Toaster.showShort("提交成功");
                                // Opens the status page and finishes this screen so that back does
                                // not return to the form.
                                Intent intent = new Intent(mActivity, SubmitStatusPageNewActivity.class);
                                mActivity.startActivity(intent);
                                mActivity.finish();
                                LogUtils.d("2008  提交成功");
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                dialog.dismiss();
                            }
                        });
            });
        });
    }
}

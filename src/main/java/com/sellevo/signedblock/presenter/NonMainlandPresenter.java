/*
 * Runs the manual identity check for non-mainland users. It gets camera permission and opens the
 * capture screen for the front or back image. It routes the returned result to an upload, then
 * submits the name, the images and a key. Each upload encrypts a small parameter map, sends the
 * image as a multipart part, shows it in an ImageView, and saves the server id in MainSPUtils. The
 * shared fields frontUrl and backUrl are set only by successful uploads, and commit refuses to
 * submit until both are set, so both uploads must finish first. The Context must be a
 * FragmentActivity because of the RxPermissions and lifecycle casts.
 */
package com.sellevo.signedblock.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.YqlCameraActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.NonMainlandBody;
import com.sellevo.signedblock.callback.NonMainlandCallback;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.mine.manualcheck.AuthInfoUploadSuccessActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 非中国籍
 */
public class NonMainlandPresenter implements NonMainlandCallback {
    /**
     * Cast to FragmentActivity for RxPermissions and to Activity for everything else.
     */
    Context mContext;

    /**
     * Request codes passed to startActivityForResult for the front (2) and back (44) capture.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE_FRONT = 2;      //身份证正面拍照
    private static final int REQUEST_CODE_TAKE_PICTURE_BACK = 44;      //身份证反面拍照
    private static final int IDENTIFY_CODE = 0;                      //身份证

    /**
     * URLs returned by the server for the uploaded front and back images. Each stays null until
     * its upload succeeds, and commit checks both.
     */
    String frontUrl;
    String backUrl;

    public NonMainlandPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void identifyFront() {
        // The camera screen opens only when CAMERA permission is granted; otherwise a toast is
        // shown. The lifecycle transformer ties the subscription to the Activity.
        new RxPermissions((FragmentActivity) mContext).request(Manifest.permission.CAMERA)
                .compose(RxUtil.lifeCycle((FragmentActivity) mContext)).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(mContext, YqlCameraActivity.class);
                intent.putExtra("jumpPage", 23);
                ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE_FRONT);
                Logger.d("selectTakeFrontPicture identifyFront ", "111111");
            } else {
                Toaster.showShort(R.string.please_open_camera_permissions_tips);
            }
        });
    }

    @Override
    public void identifyBack() {
        // Same flow as identifyFront with the same jumpPage value 23. Only the request code
        // differs.
        new RxPermissions((FragmentActivity) mContext).request(Manifest.permission.CAMERA)
                .compose(RxUtil.lifeCycle((Activity) mContext)).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(mContext, YqlCameraActivity.class);
                intent.putExtra("jumpPage", 23);
                ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE_BACK);
            } else {
                Toaster.showShort(R.string.please_open_camera_permissions_tips);
            }
        });
    }


    @Override
    public void setResult(Intent resultIntent, ImageView ivMale, ImageView addFile, ImageView addFileHave, Button btnNext) {
        // A value of "1" means the image came from the album. Any other value, null included, goes
        // to the camera path.
        String choosePhotoFrontOrBack = resultIntent.getStringExtra("choose_photo_front_or_back");
        String frontImageUrl = resultIntent.getStringExtra("extra_front_image_source");
        String backImageUrl = resultIntent.getStringExtra("extra_back_image_source");
        // The type extra defaults to 0 and is only logged.
        int type = resultIntent.getIntExtra("choose_front_or_back_type", 0);
        Logger.d("IdScanActivity", "upLoadResult  frontImageUrl" + frontImageUrl);
        Logger.d("IdScanActivity", "upLoadResult  backImageUrl" + backImageUrl);
        Logger.d("IdScanActivity", "upLoadResult  choose_front_or_back_type" + type);
        Logger.d("IdScanActivity", "upLoadResult  choosePhotoFrontOrBack" + choosePhotoFrontOrBack);


        // Front has priority. If both extras are set, for example "/a.jpg" and "/b.jpg", only
        // "/a.jpg" is uploaded as the front image. If neither is set, nothing happens.
        if (choosePhotoFrontOrBack != null && choosePhotoFrontOrBack.equals("1")) {
            //从相册中选取
            if (frontImageUrl != null) {
                commitFrontImage(frontImageUrl, ivMale, addFileHave);
            } else if (backImageUrl != null) {
                // The back image ends up in addFile, while addFileHave is hidden by either upload
                // on success.
                commitBackImage(backImageUrl, addFile, addFileHave);
            }
            Logger.d("IdScanActivity", "upLoadResult1111");
        } else {
            //拍照
            dealTakePictureWay(resultIntent, ivMale, addFile, addFileHave);
            Logger.d("IdScanActivity", "upLoadResult22222");
        }
    }

    /**
     * 上传正面照片
     */
    private void commitFrontImage(String imageSource, ImageView ivMale, ImageView addFileHave) {
        // The background step builds the JSON {"saveType":"0"}, makes a 16-character random
        // string, AES-encrypts the JSON with it, and SM2-encrypts the string's bytes. It then
        // wraps the image file in a multipart part.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            Map<String, String> params = new HashMap<>();
            params.put("saveType", "0");
            String s = new Gson().toJson(params);
            String random = RandomUtil.getRandom(16);
            String s1 = null;
            try {
                // If encryption throws, the trace is printed and s1 stays null, and the upload
                // still goes ahead.
                s1 = AESOperator.getInstance().encrypt(random, s, "YOUR_AES_IV_16CH");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String s2 = null;
            try {
                // The hex string is turned into bytes by Util.hexToByte and passed to
                // SM2Utils.encrypt with the random string's bytes. An IOException leaves s2 null.
                s2 = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), random.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> parms2 = new HashMap<>();
            parms2.put("key", s2);
            parms2.put("value", s1);
            File file = new File(imageSource);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form field is named "file" and uses the file's own name. The path is not checked
            // before the request body is built.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Utils.runOnUiThread(() -> {
                // Skips the upload if the Activity was destroyed while the background step ran.
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                // The wait dialog is dismissed in onSuccess and again in onFinish, so it also
                // closes when the request fails.
                WaitDialog waitDialog = new WaitDialog((Activity) mContext, mContext.getString(R.string.loading_wait));
                waitDialog.showDialog();
                RxManager.getMethod().uploadSingleFileNew(body)
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<UploadFileBean>((Activity) mContext) {

                            @Override
                            public void onSuccess(UploadFileBean result, String message) {
                                LogUtils.d("1726  身份证正面上传成功");
                                addFileHave.setVisibility(View.GONE);
                                ivMale.setVisibility(View.VISIBLE);
                                String fileUrl = result.getFileUrl();
                                // Glide loads the address from YqlUtils.getRealUrl, while frontUrl
                                // keeps the raw fileUrl that commit sends.
                                Glide.with(mContext).load(YqlUtils.getRealUrl(fileUrl))
                                        .into(ivMale);

                                String id = result.getId();
                                // The upload id is stored under "idCardFrontId" so it outlives
                                // this presenter.
                                MainSPUtils.getSPInstance().put("idCardFrontId", id);
                                frontUrl = result.getFileUrl();
                                waitDialog.dismiss();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (waitDialog != null) {
                                    waitDialog.dismiss();
                                }
                            }
                        });
            });
        });
    }

    /**
     * 上传反面照片
     */
    private void commitBackImage(String imageSource, ImageView ivFemale, ImageView addFileHave) {
        // Same pipeline as commitFrontImage, except the result goes to ivFemale, the id is stored
        // under "idCardBackId", and backUrl is set.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("saveType", "0");
            String s = new Gson().toJson(params);
            String random = RandomUtil.getRandom(16);
            String s1 = null;
            try {
                s1 = AESOperator.getInstance().encrypt(random, s, "YOUR_AES_IV_16CH");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String m = null;
            try {
                m = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), random.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> parms2 = new HashMap<>();
            parms2.put("key", m);
            parms2.put("value", s1);
            // Logs both encrypted strings.
            LogUtils.d("1618=  key=" + m + "  value=" + s1);
            File file = new File(imageSource);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            Utils.runOnUiThread(() -> {
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                WaitDialog waitDialog = new WaitDialog((Activity) mContext, mContext.getString(R.string.loading_wait));
                waitDialog.showDialog();

                RxManager.getMethod().uploadSingleFileNew(body)
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<UploadFileBean>((Activity) mContext) {

                            @Override
                            public void onSuccess(UploadFileBean result, String message) {
                                LogUtils.d("1726  身份证背面上传成功");
                                addFileHave.setVisibility(View.GONE);
                                ivFemale.setVisibility(View.VISIBLE);
                                String fileUrl = result.getFileUrl();
                                // Shows the uploaded back image through the address from
                                // getRealUrl.
                                Glide.with(mContext).load(YqlUtils.getRealUrl(fileUrl)).into(ivFemale);

                                String id = result.getId();
                                MainSPUtils.getSPInstance().put("idCardBackId", id);
                                backUrl = result.getFileUrl();
                                waitDialog.dismiss();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (waitDialog != null) {
                                    waitDialog.dismiss();
                                }
                            }
                        });

            });

        });
    }


    /**
     * Applies the same front-before-back choice as the album branch of setResult, reading the same
     * two extras.
     */
    private void dealTakePictureWay(Intent data, ImageView ivMale, ImageView addFile, ImageView addFileHave) {
        String frontImageUrl = data.getStringExtra("extra_front_image_source");
        String backImageUrl = data.getStringExtra("extra_back_image_source");
        Logger.d("dealTakePictureWay", "frontImageUrl" + frontImageUrl);
        Logger.d("dealTakePictureWay", "backImageUrl" + backImageUrl);
        if (frontImageUrl != null) {
            commitFrontImage(frontImageUrl, ivMale, addFileHave);
        } else if (backImageUrl != null) {
            commitBackImage(backImageUrl, addFile, addFileHave);
        }
    }

    /**
     * 提交姓名及证件照片
     */

    @Override
    public void commit(String key, EditText cardEdit, EditText phoneEdit) {
        // The name comes from cardEdit and the ID number from phoneEdit. The checks run in order:
        // name, ID, front URL, then back URL, and the first failure shows a toast and returns.
        String name = cardEdit.getText().toString().trim();
        String cardId = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toaster.showShort(mContext.getString(R.string.please_input_name));
            return;
        }

        if (TextUtils.isEmpty(cardId)) {
            Toaster.showShort(mContext.getString(R.string.please_input) + mContext.getString(R.string.card_id_number));
            return;
        }

        // The front check reads the field set only by a successful front upload, so a failed or
        // pending upload blocks the submit.
        if (TextUtils.isEmpty(frontUrl)) {
            Toaster.showShort(mContext.getString(R.string.please_upload_card_info_page));
            return;
        }

        if (TextUtils.isEmpty(backUrl)) {
            Toaster.showShort(mContext.getString(R.string.please_upload_hold_photo));
            return;
        }

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The body gets the user id, both image URLs, null as the fourth argument, the name
            // and the caller's key. The ID number is only checked for emptiness.
            NonMainlandBody body = new NonMainlandBody(UserManager.getInstance().getUserId(),
                    frontUrl, backUrl, null, name, key);
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                // The dialog is shown before the request and dismissed both in onSuccess and in
                // onFinish.
                WaitDialog dialog = new WaitDialog((Activity) mContext, mContext.getString(R.string.loading_wait));
                dialog.showDialog();

                RxManager.getMethod().commitManualCheck(encrypt)
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<Object>((Activity) mContext) {

                            @Override
                            public void onSuccess(Object result, String message) {
                                dialog.dismiss();
                                // On success the user sees a fixed toast and the upload-success
                                // screen opens.
                                Toaster.showShort("提交成功");
                                mContext.startActivity(new Intent(mContext, AuthInfoUploadSuccessActivity.class));
                                LogUtils.d("2008  提交身份信息成功");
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

/*
 * Runs the manual identity-check screen: it asks for camera permission, launches a capture screen
 * for one of three photos, uploads the single photo whose path comes back in the result Intent,
 * and finally submits the typed name and number with the three uploaded URLs. Each upload builds
 * its parameters on the ThreadPoolManager pool, then switches to the UI thread to show a wait
 * dialog and start the Rx request. A successful upload sets a per-photo flag on this presenter and
 * stores the returned URL (plus an id for both card sides) in MainSPUtils. commit reads those URLs
 * back and also requires all three flags, so it proceeds only after three uploads succeeded
 * through this instance.
 */
package com.sellevo.signedblock.presenter;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.sellevo.signedblock.callback.ManualCheckCallback;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.mine.manualcheck.AuthInfoUploadSuccessActivity;
import com.sellevo.signedblock.mine.manualcheck.ManualCheckActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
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
 * Presenter behind ManualCheckCallback; it keeps no view references of its own, and every view it
 * updates is passed in per call.
 */
public class ManualCheckPresenter implements ManualCheckCallback {
    /**
     * Used as context for permissions, lifecycle binding, dialogs, Glide and
     * startActivityForResult, and checked with isDestroyed before any UI work after a background
     * hop.
     */
    ManualCheckActivity mManualCheckActivity;
    private static final int IDENTIFY_CODE = 0;
    /**
     * Distinct request codes for the three capture launches; setResult does not read them, because
     * it picks the photo by which image extra is present.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE_FRONT = 2;
    private static final int REQUEST_CODE_TAKE_PICTURE_BACK = 44;
    private static final int REQUEST_CODE_TAKE_PICTURE_HOLD_PHOTO = 55;
    /**
     * Start false and are set to true only in the matching upload's onSuccess; nothing here resets
     * them, and commit refuses to submit unless all three are true.
     */
    boolean frontSuccess =false;
    boolean backSuccess =false;
    boolean holdPhotoSuccess =false;


    public ManualCheckPresenter(ManualCheckActivity manualCheckActivity) {
        mManualCheckActivity = manualCheckActivity;
    }

    @Override
    public void identifyFront() {
        // The permission request emits one granted/denied boolean; composing with RxUtil.lifeCycle
        // ties the subscription to the activity.
        RxPermissions rxPermission = new RxPermissions(mManualCheckActivity);
        rxPermission
                .request(Manifest.permission.CAMERA)
                .compose(RxUtil.lifeCycle(mManualCheckActivity))
                .subscribe(isGranted -> {
                    if (isGranted) {
                        // The same capture activity and jumpPage extra serve all three photos;
                        // only the request code tells the launches apart.
                        Intent intent = new Intent(mManualCheckActivity, YqlCameraActivity.class);
                        intent.putExtra("jumpPage",23);
                        mManualCheckActivity.startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE_FRONT);
                        Logger.d("selectTakeFrontPicture identifyFront ","111111");
                    } else {
                        // When camera permission is denied, nothing is launched and only a toast
                        // is shown.
                        Toaster.showShort(R.string.please_open_camera_permissions_tips);
                    }
                });

    }

    @Override
    public void identifyBack() {
        // Same flow as identifyFront, differing only in the back-side request code.
        RxPermissions rxPermission = new RxPermissions(mManualCheckActivity);
        rxPermission
                .request(Manifest.permission.CAMERA)
                .compose(RxUtil.lifeCycle(mManualCheckActivity))
                .subscribe(isGranted -> {
                    if (isGranted) {
                        Intent intent = new Intent(mManualCheckActivity, YqlCameraActivity.class);
                        intent.putExtra("jumpPage",23);
                        mManualCheckActivity.startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE_BACK);
                    } else {
                        Toaster.showShort(R.string.please_open_camera_permissions_tips);
                    }
                });
    }

    @Override
    public void identifyHoldPhoto() {
        // Same flow again, with the hold-photo request code.
        RxPermissions rxPermission = new RxPermissions(mManualCheckActivity);
        rxPermission
                .request(Manifest.permission.CAMERA)
                .compose(RxUtil.lifeCycle(mManualCheckActivity))
                .subscribe(isGranted -> {
                    if (isGranted) {
                        Intent intent = new Intent(mManualCheckActivity, YqlCameraActivity.class);
                        intent.putExtra("jumpPage",23);
                        mManualCheckActivity.startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE_HOLD_PHOTO);
                    } else {
                        Toaster.showShort(R.string.please_open_camera_permissions_tips);
                    }
                });
    }

    /**
     * Reads up to three image paths from the result Intent and uploads exactly one of them, in
     * priority front, then back, then hold. choose_front_or_back_type is read only for logging.
     */
    @Override
    public void setResult(Intent data, ImageView frontImageView, ImageView backImageView, ImageView holdImageView, Button btnSubmit, TextView idCardDesFront, TextView idCardDesBack) {
        String choose_photo_front_or_back = data.getStringExtra("choose_photo_front_or_back");
        String frontImageUrl = data.getStringExtra("extra_front_image_source");
        String backImageUrl = data.getStringExtra("extra_back_image_source");
        String holdImageUrl = data.getStringExtra("extra_hold_image_source");
        int choose_front_or_back_type = data.getIntExtra("choose_front_or_back_type", 0);
        Logger.d("IdScanActivity", "upLoadResult  frontImageUrl" + frontImageUrl);
        Logger.d("IdScanActivity", "upLoadResult  backImageUrl" + backImageUrl);
        Logger.d("IdScanActivity", "upLoadResult  choose_front_or_back_type" + choose_front_or_back_type);
        Logger.d("IdScanActivity", "upLoadResult  choosePhotoFrontOrBack" + choose_photo_front_or_back);
        // The null check comes first because getStringExtra returns null for a missing extra. Both
        // the "1" branch and the fallback apply the same priority. For example, an Intent carrying
        // only extra_back_image_source leads to commitBackImage, while one carrying both front and
        // back uploads only the front.
        if (choose_photo_front_or_back != null && choose_photo_front_or_back.equals("1")) {
            if (frontImageUrl != null) {
                commitFrontImage(frontImageUrl, frontImageView,idCardDesFront);
            } else if (backImageUrl != null) {
                commitBackImage(backImageUrl, backImageView,idCardDesBack);
            } else if (holdImageUrl != null) {
                commitHoldImage(holdImageUrl, holdImageView,idCardDesBack);
                Logger.d("IdScanActivity", "commitBackImage holdImageUrl " + holdImageUrl);

            }
            Logger.d("IdScanActivity", "upLoadResult1111");
        } else {

            dealTakePictureWay(data, frontImageView, backImageView, holdImageView, btnSubmit,idCardDesFront,idCardDesBack);
            Logger.d("IdScanActivity", "upLoadResult22222");
        }
    }

    /**
     * Uploads one front-side photo. Parameters are encrypted off the main thread, and the request
     * starts on the UI thread. On success it sets frontSuccess, shows the image, and stores its id
     * and URL for commit.
     */
    private void commitFrontImage(String frontImageUrl, ImageView frontImageView,TextView idCardDesFront) {
        // The crypto and request-body setup run here rather than on the caller's thread; only the
        // dialog and the Rx subscription go back to the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> paramsJsonMap = new HashMap<>();
            // The only encrypted parameter is saveType; with one entry, Gson produces
            // {"saveType":"0"}.
            paramsJsonMap.put("saveType", "0");
            String createJson = new Gson().toJson(paramsJsonMap);
            // A new random key is made for each upload. The same string is used as the AES key for
            // value and as the plaintext that SM2 wraps into key, so the two fields must come from
            // one call.
            String randomKey = RandomUtil.getRandom(16);
            String key = null;
// 使用 AES 密钥对参数进行加密
            String value = null;
            String sm2L01 = null;
            // If encryption throws, value stays null and the upload still goes ahead with a null
            // value entry.
            try {
                value = AESOperator.getInstance().encrypt(randomKey, createJson, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
// AES key 通过 SM2 加密
            try {
                // Only IOException is caught here; on that failure key stays null and is sent as
                // such. The key bytes come from String.getBytes with the platform default charset.
                sm2L01 = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), randomKey.getBytes());
                key = sm2L01;
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<>();
            // The server receives the wrapped key and the encrypted JSON as plain form fields next
            // to the file part.
            params.put("key", key);
            params.put("value", value);
            File file1 = new File(frontImageUrl);
            // This form of RequestBody.create reads the file only when the request body is
            // written, so a missing or unreadable path shows up as a request failure, not here.
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            // The part is sent under the form field "file" with the file's own name, which is the
            // last path segment.
            MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file1.getName(), requestBody1);
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while the pool task ran; returning here
                // avoids attaching a dialog to it or starting a request bound to it.
                if (mManualCheckActivity == null || mManualCheckActivity.isDestroyed()) return;
                WaitDialog dialog = new WaitDialog(mManualCheckActivity, mManualCheckActivity.getString(R.string.loading_wait));
                dialog.showDialog();
                // RxUtil.schedulers(activity) sets where the request runs and is observed;
                // RxCallback sends the parsed bean to onSuccess and calls onFinish with the error
                // state.
                RxManager.getMethod().uploadSingleFileOld(params, body1).compose(RxUtil.schedulers(mManualCheckActivity)).subscribe(new RxCallback<UploadFileBean>(mManualCheckActivity) {
                    @Override
                    public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                        LogUtils.d("1726  身份证正面上传成功");
                        frontSuccess =true;
                        String url = uploadFileBean.getUrl();
                        // Glide gets the URL after YqlUtils.getRealUrl, but the raw getUrl value
                        // is what is stored and later sent by commit.
                        Glide.with(mManualCheckActivity).load(YqlUtils.getRealUrl(url)).into(frontImageView);
                        String id = uploadFileBean.getId();
                        MainSPUtils.getSPInstance().put("idCardFrontId",id);
                        // commit checks this key to decide whether the front photo exists.
                        MainSPUtils.getSPInstance().put("idCardFrontUrl",uploadFileBean.getUrl());

                        dialog.dismiss();
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        // onFinish dismisses the dialog for both outcomes, so the error path also
                        // closes it.
                        super.onFinish(isError);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            });
        });

    }

    /**
     * Same pipeline as commitFrontImage for the hand-held photo. On success it sets
     * holdPhotoSuccess and stores only the URL, with no id, under idCardHoldPhotoUrl.
     */
    private void commitHoldImage(String holdImageUrl, ImageView holdImageView,TextView idCardDesBack) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> paramsJsonMap = new HashMap<>();
            paramsJsonMap.put("saveType", "0");
            String createJson = new Gson().toJson(paramsJsonMap);
            String randomKey = RandomUtil.getRandom(16);
            String key = null;
            // 使用 AES 密钥对参数进行加密
            String value = null;
            String sm2L01 = null;
            try {
                value = AESOperator.getInstance().encrypt(randomKey, createJson, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
// AES key 通过 SM2 加密
            try {
                sm2L01 = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), randomKey.getBytes());
                key = sm2L01;
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<>();
            params.put("key", key);
            params.put("value", value);
            File file1 = new File(holdImageUrl);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file1.getName(), requestBody1);
            Utils.runOnUiThread(() -> {
                if (mManualCheckActivity == null || mManualCheckActivity.isDestroyed()) return;
                WaitDialog dialog = new WaitDialog(mManualCheckActivity, mManualCheckActivity.getString(R.string.loading_wait));
                dialog.showDialog();
                RxManager.getMethod().uploadSingleFileOld(params, body1).compose(RxUtil.schedulers(mManualCheckActivity)).subscribe(new RxCallback<UploadFileBean>(mManualCheckActivity) {
                    @Override
                    public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                        LogUtils.d("1726  身份证手持照上传成功");
                        holdPhotoSuccess =true;
                        String url = uploadFileBean.getUrl();
                        LogUtils.d("图片==========" + url);

                        // The view shows the converted URL, while the stored value stays the raw
                        // one returned by the upload.
                        Glide.with(mManualCheckActivity).load(YqlUtils.getRealUrl(url)).into(holdImageView);
                        MainSPUtils.getSPInstance().put("idCardHoldPhotoUrl",uploadFileBean.getUrl());

                        dialog.dismiss();
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        // As in the other uploads, this dismissal also covers a failed request.
                        super.onFinish(isError);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

            });
        });

    }

    /**
     * Same pipeline as commitFrontImage for the back side. On success it sets backSuccess and
     * stores the returned id and URL under the back-side keys.
     */
    private void commitBackImage(String backImageUrl, ImageView backImageView,TextView idCardDesBack) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> paramsJsonMap = new HashMap<>();
            paramsJsonMap.put("saveType", "0");
            String createJson = new Gson().toJson(paramsJsonMap);
            String randomKey = RandomUtil.getRandom(16);
            String key = null;
// 使用 AES 密钥对参数进行加密
            String value = null;
            String sm2L01 = null;
            try {
                value = AESOperator.getInstance().encrypt(randomKey, createJson, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
// AES key 通过 SM2 加密
            try {
                sm2L01 = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), randomKey.getBytes());
                key = sm2L01;
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<>();
            params.put("key", key);
            params.put("value", value);
            LogUtils.d("1618=  key=" + key + "  value=" + value);
            File file1 = new File(backImageUrl);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file1.getName(), requestBody1);
            Utils.runOnUiThread(() -> {
                if (mManualCheckActivity == null || mManualCheckActivity.isDestroyed()) return;
                WaitDialog dialog = new WaitDialog(mManualCheckActivity, mManualCheckActivity.getString(R.string.loading_wait));
                dialog.showDialog();
                RxManager.getMethod().uploadSingleFileOld(params, body1).compose(RxUtil.schedulers(mManualCheckActivity)).subscribe(new RxCallback<UploadFileBean>(mManualCheckActivity) {
                    @Override
                    public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                        LogUtils.d("1726  身份证背面上传成功");
                        // Together with the stored URL, this flag is one of the two conditions
                        // commit checks for the back photo.
                        backSuccess =true;
                        String url = uploadFileBean.getUrl();
                        Glide.with(mManualCheckActivity).load(YqlUtils.getRealUrl(url)).into(backImageView);
                        String id = uploadFileBean.getId();
                        MainSPUtils.getSPInstance().put("idCardBackId",id);

                        // commit reads this key back as backUrl.
                        MainSPUtils.getSPInstance().put("idCardBackUrl",uploadFileBean.getUrl());
                        dialog.dismiss();
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        // The dialog is closed here whether or not the upload failed.
                        super.onFinish(isError);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

            });
        });

    }

    /**
     * Fallback used when choose_photo_front_or_back is missing or not "1". It applies the same
     * front, back, hold priority, and when none of the three extras is present nothing is
     * uploaded.
     */
    private void dealTakePictureWay(Intent data, ImageView frontImageView, ImageView backImageView, ImageView holdImageView, Button btnSubmit,TextView idCardDesFront,TextView idCardDesBack) {

        String frontImageUrl = data.getStringExtra("extra_front_image_source");
        String backImageUrl = data.getStringExtra("extra_back_image_source");
        String holdImageUrl = data.getStringExtra("extra_hold_image_source");

        Logger.d("dealTakePictureWay", "frontImageUrl" + frontImageUrl);
        Logger.d("dealTakePictureWay", "backImageUrl" + backImageUrl);
        Logger.d("dealTakePictureWay", "holdImageUrl" + holdImageUrl);
        if (frontImageUrl != null) {
            commitFrontImage(frontImageUrl, frontImageView, idCardDesFront);
        } else if (backImageUrl != null) {
            commitBackImage(backImageUrl, backImageView,idCardDesBack);
        } else if (holdImageUrl != null) {
            commitHoldImage(holdImageUrl, holdImageView,idCardDesBack);
        }

    }

    /**
     * Checks each input in a fixed order; the first failure shows a toast and returns. The order
     * is name, number, front, back, hold, then the three success flags. Only when all of them pass
     * does it encrypt the body and submit.
     */
    @Override
    public void commit(EditText editText, EditText content) {

        String frontUrl = MainSPUtils.getSPInstance().getString("idCardFrontUrl");
        String backUrl = MainSPUtils.getSPInstance().getString("idCardBackUrl");
        String holdUrl = MainSPUtils.getSPInstance().getString("idCardHoldPhotoUrl");

        // A non-empty companyId extra switches the prompts to organisation wording and is also
        // sent as the last field of the body; when it is empty, the generic string resources are
        // used.
        String type = mManualCheckActivity.getIntent().getStringExtra("companyId");
        String name = editText.getText().toString().trim();
        String idNumber = content.getText().toString().trim();
        // Example: with companyId set and an empty name field, the toast asks for the organisation
        // name and nothing is sent; without companyId, it shows the generic user-name prompt.
        if (TextUtils.isEmpty(name)) {
            if (!CommonUtils.isEmpty(type)) {
                Toaster.showShort("请先输入机构名称");
            }else {
                Toaster.showShort(mManualCheckActivity.getString(R.string.please_input_user_name));
            }
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            if (!CommonUtils.isEmpty(type)) {
                // For organisations, the number field is prompted as the unified social credit
                // code.
                Toaster.showShort("请先输入统一社会信用代码");
            }else {
                Toaster.showShort(mManualCheckActivity.getString(R.string.please_input_pid_number));
            }
            return;
        }
        // The card-side checks use the same generic prompt whether or not companyId is set.
        if (TextUtils.isEmpty(frontUrl)) {
            Toaster.showShort(mManualCheckActivity.getString(R.string.please_upload_front_photo));
            return;
        }
        if (TextUtils.isEmpty(backUrl)) {
            Toaster.showShort(mManualCheckActivity.getString(R.string.please_upload_back_photo));
            return;
        }

        // For organisations, the hold-photo prompt asks for a photo of the face together with the
        // business licence held up.
        if (TextUtils.isEmpty(holdUrl)) {
            if (!CommonUtils.isEmpty(type)) {
                Toaster.showShort("请您手举营业执照与脸部合影");
            }else {
                Toaster.showShort(mManualCheckActivity.getString(R.string.please_upload_hold_photo));
            }
            return;
        }

        // The stored URLs alone do not pass; each upload must also have succeeded on this
        // presenter instance.
        if (!frontSuccess ||!backSuccess || !holdPhotoSuccess) {
            Toaster.showShort(mManualCheckActivity.getString(R.string.please_upload_all_photo));
            return;
        }

        // The dialog is shown before the encryption step, so the user waits through both it and
        // the request.
        WaitDialog dialog = new WaitDialog(mManualCheckActivity, mManualCheckActivity.getString(R.string.loading_wait));
        dialog.showDialog();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Argument order is user id, front, back and hold URLs, id number, name, the fixed
            // document-type string, then companyId. CustomEncryptUtil turns this into the
            // GlobalBody that the request sends.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new NonMainlandBody(UserManager.getInstance().getUserId(), frontUrl, backUrl,holdUrl, idNumber, name, "身份证", type));

            Utils.runOnUiThread(() -> {
                // If the activity is gone once encryption finishes, the request is not started.
                if (mManualCheckActivity == null || mManualCheckActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().commitManualCheck(body).compose(RxUtil.schedulers(mManualCheckActivity)).subscribe(new RxCallback<Object>(mManualCheckActivity) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // On success the user sees a success toast and the success screen is
                        // started; this activity is not finished here.
                        dialog.dismiss();
                        Toaster.showShort("提交成功");
                        mManualCheckActivity.startActivity(new Intent(mManualCheckActivity,AuthInfoUploadSuccessActivity.class));
                        LogUtils.d("2008  提交身份信息成功");
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        // Dismissing here covers failed submissions, which never reach onSuccess.
                        super.onFinish(isError);
                        dialog.dismiss();
                    }
                });
            });
        });
    }

}

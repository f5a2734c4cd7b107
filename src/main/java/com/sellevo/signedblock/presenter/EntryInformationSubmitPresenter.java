/*
 * Drives the ID-card and business-licence part of a personnel onboarding form, then validates and
 * submits the whole form. Scans start through a camera activity, and the activity's result comes
 * back through setResult. The result either sends a picked image to a server recognition endpoint
 * (upLoadResult) or uses the fields the scanner already extracted (dealTakePictureWay). Both
 * routes cache the ID fields in shared preferences and upload the images through commitFrontImage
 * or commitBackImage, whose success callbacks write ids and URLs into the activity's view data.
 * commit reads that view data, so it passes only after those uploads have succeeded.
 */
package com.sellevo.signedblock.presenter;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sensetime.sample.common.idcard.IdCardActivity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.personnel_manage.EntryInformationSubmitActivity;
import com.sellevo.signedblock.bean.common.LicenseImageInfoBean;
import com.sellevo.signedblock.bean.common.ScanPhotoInfoBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.EntryInformationSubmitBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.approval.EntryInformationSubmitPresenterViewData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no state of its own beyond the screen reference. Each network flow builds its request on
 * the shared single-thread pool, then moves to the UI thread and checks that the activity is still
 * alive before subscribing.
 */
public class EntryInformationSubmitPresenter {

    private static final int IDENTIFY_CODE = 0;
    /**
     * The owning screen supplies the Context, the string and colour resources, the lifecycle check
     * and the mutable view data that the upload callbacks fill and commit reads.
     */
    EntryInformationSubmitActivity mActivity;
    /**
     * Front and back scans both use this one request code, so the result handler cannot tell the
     * sides apart by code; setResult and dealTakePictureWay decide by the extras present instead.
     */
    private static final int REQUEST_CODE_SCAN = 2;
    /**
     * Passed as the third argument to AESOperator.encrypt in all three upload methods, together
     * with a per-request random key.
     */
    private static final String AES_KEY = "YOUR_AES_KEY_HERE";
    /**
     * Hex-encoded SM2 public key, turned into bytes by Util.hexToByte on every upload to encrypt
     * that request's random AES key.
     */
    private static final String SM2_PUBLIC_KEY = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";

    /**
     * The presenter keeps the activity reference for its whole life; every callback dereferences
     * it, so it must be the screen that hosts the views passed in.
     */
    public EntryInformationSubmitPresenter(EntryInformationSubmitActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Asks for camera and storage permission and, once granted, opens the scanner on the portrait
     * side (scan side 1). Only the granted path is handled here. The scan result returns to the
     * activity under REQUEST_CODE_SCAN.
     */
    public void identifyFront() {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                Intent intent = new Intent(mActivity, IdCardActivity.class);
                intent.putExtra("extra_scan_mode", 1);
                //1为正面
                intent.putExtra("extra_scan_side", 1);
                // The key-requirement value here differs from the one the back scan sends.
                intent.putExtra("extra_key_require", 63);
                mActivity.startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Same as identifyFront, but with scan side 2 for the emblem side and a different
     * key-requirement value; it uses the same request code.
     */
    public void identifyBack() {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                Intent intent = new Intent(mActivity, IdCardActivity.class);
                intent.putExtra("extra_scan_mode", 1);
                //2为反面
                intent.putExtra("extra_scan_side", 2);
                intent.putExtra("extra_key_require", 192);
                mActivity.startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Routes a scanner result. A "choose_photo_front_or_back" value of "1" marks an image picked
     * from the album, which still needs server recognition. Any other value, including a missing
     * one, means the scanner already extracted the text. On the album route, if neither image
     * extra is present, nothing is uploaded and only the log line runs.
     */
    public void setResult(Intent data, EditText etIdName, EditText etPidNumber, ImageView ivFront, ImageView ivBack, Button btnCommit) {

        String chooseImageType = data.getStringExtra("choose_photo_front_or_back");
        String frontImageUrl = data.getStringExtra("extra_front_image_source");
        String backImageUrl = data.getStringExtra("extra_back_image_source");

        Logger.d("IdScanActivity2", "upLoadResult  frontImageUrl" + frontImageUrl);
        Logger.d("IdScanActivity2", "upLoadResult  backImageUrl" + backImageUrl);

        //判断区别是相册还是拍照
        if (chooseImageType != null && chooseImageType.equals("1")) {
            // The list only wraps the single chosen path, because dealImageChooseWay reads element
            // 0.
            List<String> dataList = new ArrayList<>();

            // The front extra is checked first, so when both paths are present only the front
            // image is sent. The side is finally decided by the server's response, not by which
            // extra was used.
            if (frontImageUrl != null) {
                dataList.add(frontImageUrl);
                dealImageChooseWay(etIdName, etPidNumber, ivFront, ivBack, btnCommit, dataList);
            } else if (backImageUrl != null) {

                dataList.add(backImageUrl);
                dealImageChooseWay(etIdName, etPidNumber, ivFront, ivBack, btnCommit, dataList);
            }
            Logger.d("IdScanActivity2", "upLoadResult");
        } else {
            dealTakePictureWay(data, etIdName, etPidNumber, ivFront, ivBack, btnCommit);
        }
    }

    /**
     * Forwards the first path to server recognition. setResult adds exactly one element before
     * calling this, so the get(0) never sees an empty list from that caller.
     */
    private void dealImageChooseWay(EditText et_id_name, EditText et_pid_number, ImageView iv_front, ImageView iv_back, Button btn_commit, List<String> data) {
        upLoadResult(data.get(0), et_id_name, et_pid_number, iv_front, iv_back, btn_commit);
    }

    /**
     * Handles the front and back independently, so one result intent can fill either side or both.
     * The scanner's cropped images are expected as front.jpg and back.jpg in the external cache
     * directory, and their existence gates each upload.
     */
    private void dealTakePictureWay(Intent data, EditText et_id_name, EditText et_pid_number, ImageView iv_front, ImageView iv_back, Button btn_commit) {
        String frontImagePath = mActivity.getExternalCacheDir() + File.separator + "front.jpg";
        String backImagePath = mActivity.getExternalCacheDir() + File.separator + "back.jpg";
        File frontImageFile = new File(frontImagePath);
        File backImageFile = new File(backImagePath);
        boolean isExistsFrontImage = FileUtils.isFileExists(frontImageFile);
        boolean isExistsBackImage = FileUtils.isFileExists(backImageFile);

        // A non-null name marks a successful front read, and a non-null validity period marks a
        // successful back read. Each side's data is read only inside its own branch.
        String mName = data.getStringExtra("extra_name");
        String mTimeLimit = data.getStringExtra("extra_timelimit");
        if (mName != null) {
            String mName1 = data.getStringExtra("extra_name");
            String mNumber = data.getStringExtra("extra_number");
            String mNation = data.getStringExtra("extra_nation");
            String mAddress = data.getStringExtra("extra_address");
            String mSex = data.getStringExtra("extra_sex");
            String mBirthday = data.getStringExtra("extra_birthday");
            String mFrontImageUrl = data.getStringExtra("extra_front_result_image");
            // Writes the same idCard* keys as upLoadResult, so later readers see the same cache
            // whichever route produced it.
            MainSPUtils.getSPInstance().put("idCardIdNumber", mNumber);
            MainSPUtils.getSPInstance().put("idCardNation", mNation);
            MainSPUtils.getSPInstance().put("idCardName", mName1);
            MainSPUtils.getSPInstance().put("idCardAddress", mAddress);
            MainSPUtils.getSPInstance().put("idCardSex", mSex);
            MainSPUtils.getSPInstance().put("idCardBirthday", mBirthday);
            if (isExistsFrontImage) {
                // The uploaded file is the scanner's front result image path, while the existence
                // check above looked at front.jpg in the cache directory.
                commitFrontImage(mFrontImageUrl, iv_front, et_id_name, mName, et_pid_number, mNumber);
            } else {
                // A successful front read whose cache image is missing shows a toast, whereas the
                // back side only logs in the same situation.
                Toaster.showShort("证件照不存在");
            }
        } else {
            LogUtils.d("1729   正面识别失败");
        }

        //反面
        if (mTimeLimit != null) {
            String mAuthority = data.getStringExtra("extra_authority");
            String mTimeLimit1 = data.getStringExtra("extra_timelimit");
            String mBackImageUrl = data.getStringExtra("extra_back_result_image");
            // The validity period is split on "-"; for "A-B", A becomes the start date and B the
            // end date, and any further pieces are ignored.
            String[] date_split = mTimeLimit1.split("-");
            String startDate = date_split[0];
            String endDate = date_split[1];
            MainSPUtils.getSPInstance().put("idCardIssuedBy", mAuthority);
            MainSPUtils.getSPInstance().put("idCardStartDate", startDate);
            MainSPUtils.getSPInstance().put("idCardEndDate", endDate);

            if (isExistsBackImage) {
                // This uploads the scanner's back result image, not the cache file whose existence
                // was checked.
                commitBackImage(mBackImageUrl, iv_back);
                LogUtils.d("commitBackImage   backFileExists true");
            } else {
                LogUtils.d("commitBackImage   backFileExists false");
            }

        } else {
            LogUtils.d("1729   背面识别失败");
        }
    }

    /**
     * Recognizes one picked image through the server. The multipart part named "image_file" is
     * built on the worker pool, then a wait dialog is shown and the request is posted from the UI
     * thread. A successful response whose side contains "back" is treated as the emblem side;
     * anything else, including a null side, is treated as the portrait side.
     */
    private void upLoadResult(String frontImageUrl, EditText et_id_name, EditText et_pid_number, ImageView iv_front, ImageView iv_back, Button btn_commit) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            File file = new File(frontImageUrl);
            // This form of RequestBody.create streams the file when the request is written, so a
            // missing file shows up as a request failure rather than failing here.
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part frontServerImagePart = MultipartBody.Part.createFormData("image_file", file.getName(), requestFile1);
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while the background step ran; in that case
                // no dialog is shown and no request is made.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    WaitDialog mWaitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
                    mWaitDialog.showDialog();

                    RxManager.getMethod()
                            .identIficationPhoto(frontServerImagePart)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Object result) {
                                    mWaitDialog.dismiss();
                                    Logger.d("identIficationCard json", result.toString());

                                    // The endpoint yields an untyped Object, so it is
                                    // re-serialized to JSON and parsed into ScanPhotoInfoBean to
                                    // get typed getters.
                                    Gson gson = new Gson();
                                    String localJson = gson.toJson(result);

                                    if (localJson != null) {
                                        ScanPhotoInfoBean businessCardBean_v2 = null;
                                        businessCardBean_v2 = gson.fromJson(localJson, ScanPhotoInfoBean.class);

                                        // Only code 1000 counts as success. For example, a code of
                                        // 1001 shows the failure text followed by "1001)" and
                                        // stops, without touching the fields or cache.
                                        if (businessCardBean_v2 != null && businessCardBean_v2.getCode() != 1000) {

                                            Toaster.showShort(mActivity.getString(R.string.scan_idcard_picture_fail) + businessCardBean_v2.getCode() + ")");
                                            return;
                                        }
                                        if (businessCardBean_v2 != null && businessCardBean_v2.getCode() == 1000) {
                                            ScanPhotoInfoBean.InfoBean infoBean = businessCardBean_v2.getInfo();
                                            Logger.d("identIficationCard localJson", localJson);
                                            // This checks the original local image, which is the
                                            // file re-uploaded below as either the back or the
                                            // front.
                                            boolean isExistsFrontImage = FileUtils.isFileExists(new File(frontImageUrl));
                                            if (businessCardBean_v2.getSide() != null && businessCardBean_v2.getSide().contains("back")) {
                                                String mTimeLimit = infoBean.getTimelimit();
                                                String mAuthority = infoBean.getAuthority();
                                                LogUtils.d("mTimeLimit" + mTimeLimit);
                                                // Requires a "-" in the validity period so that the
                                                // split below yields at least two parts; otherwise
                                                // only a log line records the failed back read.
                                                if (mTimeLimit != null && mTimeLimit.contains("-")) {
                                                    String[] date_split = mTimeLimit.split("-");
                                                    String startDate = date_split[0];
                                                    String endDate = date_split[1];
                                                    MainSPUtils.getSPInstance().put("idCardIssuedBy", mAuthority);
                                                    MainSPUtils.getSPInstance().put("idCardStartDate", startDate);
                                                    MainSPUtils.getSPInstance().put("idCardEndDate", endDate);
                                                    LogUtils.d("mTimeLimit2" + mTimeLimit);
                                                    if (isExistsFrontImage) {
                                                        // The same picked image is uploaded as the emblem
                                                        // side, storing idCardBackId and idCardBackUrl on
                                                        // success.
                                                        commitBackImage(frontImageUrl, iv_back);
                                                    }
                                                } else {
                                                    LogUtils.d("1729   背面识别失败");
                                                }
                                            } else {
                                                String mName = infoBean.getName();
                                                // A null name means the front read failed: nothing
                                                // is cached or uploaded, and only a log line is
                                                // written.
                                                if (mName != null) {
                                                    String mName1 = infoBean.getName();
                                                    String mNumber = infoBean.getNumber();
                                                    String mNation = infoBean.getNation();
                                                    String mAddress = infoBean.getAddress();
                                                    String mSex = infoBean.getGender();
                                                    String mBirthday = infoBean.getDay();
                                                    MainSPUtils.getSPInstance().put("idCardIdNumber", mNumber);
                                                    MainSPUtils.getSPInstance().put("idCardNation", mNation);
                                                    MainSPUtils.getSPInstance().put("idCardName", mName1);
                                                    MainSPUtils.getSPInstance().put("idCardAddress", mAddress);
                                                    MainSPUtils.getSPInstance().put("idCardSex", mSex);
                                                    MainSPUtils.getSPInstance().put("idCardBirthday", mBirthday);

                                                    // The fields are filled here from the recognition
                                                    // result and filled again with the same values when
                                                    // commitFrontImage's upload succeeds.
                                                    et_id_name.setText(mName1);
                                                    et_pid_number.setText(mNumber);

                                                    et_id_name.setTextColor(mActivity.getColor(R.color.c_333333));
                                                    et_pid_number.setTextColor(mActivity.getColor(R.color.c_333333));
                                                    // Unlike the back branch, the front upload runs
                                                    // without the file-existence check computed above.
                                                    commitFrontImage(frontImageUrl, iv_front, et_id_name, mName, et_pid_number, mNumber);
                                                } else {
                                                    LogUtils.d("1729   正面识别失败");
                                                }

                                            }

                                        }

                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the dialog is closed and a generic scan-error
                                    // toast is shown. Nothing is cached and view data is left
                                    // unchanged.
                                    mWaitDialog.dismiss();
                                    Toaster.showShort(mActivity.getString(R.string.scan_idcard_picture_error));

                                    Logger.d("identIficationCard onError", e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                    // onComplete also closes the dialog, so after a normal
                                    // response dismiss runs both here and in onNext.
                                    mWaitDialog.dismiss();
                                    Logger.d("identIficationCard onComplete", "onComplete");
                                }
                            });
                }
            });

        });
    }

    /**
     * Uploads the portrait-side image with saveType "1" in an encrypted envelope. A random
     * 16-character key AES-encrypts the JSON {"saveType":"1"} into "value", and SM2 encrypts that
     * key into "key"; both go with the file part "file". On success the server image is shown, the
     * name and ID number are written to the fields, and the returned id and relative URL go into
     * the view data, which commit checks.
     */
    final void commitFrontImage(String frontImageUrl, ImageView iv_front, EditText et_id_name, String name, EditText et_pid_number, String number) {

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("saveType", "1");
            Gson gson = new Gson();
            String string = gson.toJson(map);
            // A fresh random key is made for every upload, so the "key" and "value" pair has to be
            // produced together for each request.
            String key = RandomUtil.getRandom(16);
            String encryptKey = null;
            String value = null;
            try {
                // If AES encryption throws, the stack trace is printed and value stays null; the
                // request is still sent with that null in the map.
                value = AESOperator.getInstance().encrypt(key, string, AES_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Only IOException is caught here; on that path encryptKey stays null, and any
                // other exception type propagates out of the worker task.
                encryptKey = SM2Utils.encrypt(Util.hexToByte(SM2_PUBLIC_KEY), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> bodyPart = new HashMap<>();
            bodyPart.put("key", encryptKey);
            bodyPart.put("value", value);
            File file = new File(frontImageUrl);
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part frontServerImagePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);

            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .uploadSingleFileOld(bodyPart, frontServerImagePart)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {

                                @Override
                                public void onSuccess(UploadFileBean uploadFileBean, String msg) {

                                    LogUtils.d("1726  身份证正面上传成功");
                                    // The server returns a relative URL; the logged-in user's file
                                    // base URL is prepended to build the address Glide loads.
                                    String fileUrl = UserManager.getInstance().getUser().getFileUrl();
                                    String realImageUrl = uploadFileBean.getUrl();
                                    LogUtils.d("图片==========" + fileUrl + realImageUrl);

                                    //加载服务器返回的图片
                                    Glide.with(mActivity).load(fileUrl + realImageUrl).into(iv_front);

                                    et_id_name.setText(name);
                                    et_pid_number.setText(number);

                                    et_id_name.setTextColor(mActivity.getColor(R.color.c_333333));
                                    et_pid_number.setTextColor(mActivity.getColor(R.color.c_333333));
                                    String mIdCardFrontId = uploadFileBean.getId();
                                    // These view-data fields are what the later submit sends;
                                    // idCardFrontUrl stores the relative URL, not the full display
                                    // address.
                                    mActivity.getViewData().idCardFrontId = mIdCardFrontId;
                                    mActivity.getViewData().idCardFrontUrl = uploadFileBean.getUrl();

                                }
                            });
                }
            });

        });
    }

    /**
     * Uploads the emblem-side image with the same encrypted envelope as commitFrontImage but with
     * saveType "2". On success it displays the server image and records idCardBackId and
     * idCardBackUrl; it does not touch any text fields.
     */
    final void commitBackImage(String backImageUrl, ImageView iv_back) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("saveType", "2");
            Gson gson = new Gson();
            String string = gson.toJson(map);
            String key = RandomUtil.getRandom(16);
            String encryptKey = null;
            String value = null;
            try {
                value = AESOperator.getInstance().encrypt(key, string, AES_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                encryptKey = SM2Utils.encrypt(Util.hexToByte(SM2_PUBLIC_KEY), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> bodyPart = new HashMap<>();
            bodyPart.put("key", encryptKey);
            bodyPart.put("value", value);
            File file = new File(backImageUrl);
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part backServerImagePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
            LogUtils.d("1618=  key=" + encryptKey + "  value=" + value);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .uploadSingleFileOld(bodyPart, backServerImagePart)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {

                                @Override
                                public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                                    LogUtils.d("1726  身份证背面上传成功");
                                    String fileUrl = UserManager.getInstance().getUser().getFileUrl();
                                    String realImageUrl = uploadFileBean.getUrl();
                                    //加载服务器返回的图片
                                    Glide.with(mActivity).load(fileUrl + realImageUrl).into(iv_back);

                                    String mIdCardBackId = uploadFileBean.getId();
                                    // commit refuses to submit until idCardBackUrl has been set by
                                    // this callback.
                                    mActivity.getViewData().idCardBackId = mIdCardBackId;
                                    mActivity.getViewData().idCardBackUrl = uploadFileBean.getUrl();

                                }
                            });
                }
            });

        });
    }

    /**
     * 识别营业执照
     */
    public void identIficationPhoto(String backImageUrl, ImageView iv_business_licence, EditText et_company_name, EditText et_credit_code) {
        // Recognizes a business licence image. The part named "license_image" is posted to the
        // second recognition endpoint, and the response is re-parsed into LicenseImageInfoBean.
        // With code 1000 the company name and credit code fields are filled, and the image is
        // uploaded through uploadBusinessLicenseImage if the local file exists.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            File file = new File(backImageUrl);
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part backServerImagePart = MultipartBody.Part.createFormData("license_image", file.getName(), requestFile1);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    WaitDialog mWaitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
                    mWaitDialog.showDialog();

                    RxManager.getMethod()
                            .identIficationPhoto2(backServerImagePart)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Object result) {
                                    mWaitDialog.dismiss();
                                    Logger.d("identIficationCard json", result.toString());

                                    Gson gson = new Gson();
                                    String localJson = gson.toJson(result);

                                    if (localJson != null) {
                                        LicenseImageInfoBean licenseImageInfoBean = null;
                                        licenseImageInfoBean = gson.fromJson(localJson, LicenseImageInfoBean.class);

                                        // getCode() is unboxed with intValue(); any code other
                                        // than 1000 shows the licence failure text with the code
                                        // and ")" appended, and stops.
                                        if (licenseImageInfoBean != null && licenseImageInfoBean.getCode().intValue() != 1000) {

                                            Toaster.showShort(mActivity.getString(R.string.scan_license_image_picture_fail) + licenseImageInfoBean.getCode() + ")");
                                            return;
                                        }
                                        if (licenseImageInfoBean != null && licenseImageInfoBean.getCode().intValue() == 1000) {
                                            LicenseImageInfoBean.DataBean mDataBean = licenseImageInfoBean.getData();
                                            Logger.d("identIficationCard localJson", localJson);

                                            String companyName = mDataBean.getName();
                                            String creditCode = mDataBean.getCode();
                                            mDataBean.getPers();
                                            // Only the UI fields are set here; the view data's
                                            // enterprise name and credit code must be filled from
                                            // those fields elsewhere for commit to see them.
                                            et_company_name.setText(companyName);
                                            et_credit_code.setText(creditCode);
                                            boolean isExistsFrontImage = FileUtils.isFileExists(new File(backImageUrl));
                                            if (isExistsFrontImage) {
                                                uploadBusinessLicenseImage(backImageUrl, iv_business_licence);
                                            }

                                        }

                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    mWaitDialog.dismiss();
                                    Toaster.showShort(mActivity.getString(R.string.scan_idcard_picture_error));

                                    Logger.d("identIficationCard onError", e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                    mWaitDialog.dismiss();
                                    Logger.d("identIficationCard onComplete", "onComplete");
                                }
                            });
                }
            });
        });
    }

    /**
     * 上传营业执照识别结果
     */
    public void uploadBusinessLicenseImage(String backImageUrl, ImageView iv_business_licence) {
        // Uploads the licence image with the same encrypted key/value envelope, using saveType
        // "4". Unlike the ID-card uploads, it turns on the callback's progress display in onStart.
        // On success it stores only the relative URL in businessLicenseImgUrl.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("saveType", "4");
            Gson gson = new Gson();
            String string = gson.toJson(map);
            String key = RandomUtil.getRandom(16);
            String encryptKey = null;
            String value = null;
            try {
                value = AESOperator.getInstance().encrypt(key, string, AES_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                encryptKey = SM2Utils.encrypt(Util.hexToByte(SM2_PUBLIC_KEY), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> bodyPart = new HashMap<>();
            bodyPart.put("key", encryptKey);
            bodyPart.put("value", value);
            File file = new File(backImageUrl);
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part backServerImagePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);

            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .uploadSingleFileOld(bodyPart, backServerImagePart)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // setShowProgress is called after super.onStart so the
                                    // progress display is enabled when the request begins.
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(UploadFileBean uploadFileBean, String msg) {

                                    mActivity.getViewData().businessLicenseImgUrl = uploadFileBean.getUrl();

                                    //加载服务器返回的图片
                                    Glide.with(mActivity).load(YqlUtils.getRealUrl(uploadFileBean.getUrl())).into(iv_business_licence);
                                }
                            });
                }
            });

        });
    }

    /**
     * Validates the view data in a fixed order; the first missing or invalid item shows one toast
     * and returns, so only one error shows at a time. When all checks pass, the request body is
     * built and encrypted on the worker pool and submitted from the UI thread. On success the
     * apply-success screen opens with the green-icon flag and a jumpPage value of 88.
     */
    public void commit() {
        EntryInformationSubmitPresenterViewData mViewData = mActivity.getViewData();
        String mName = mViewData.mIdName;

        // TextUtils.isEmpty treats both null and "" as empty, so an unset name fails here before
        // the digit check.
        if (TextUtils.isEmpty(mName)) {
            Toaster.showShort(mActivity.getString(R.string.name_cannot_empty));
            return;
        }
        //判断用户名没有携带数字
        if (mName.contains("0") || mName.contains("1")
                || mName.contains("2") || mName.contains("3")
                || mName.contains("4") || mName.contains("5")
                || mName.contains("6") || mName.contains("7")
                || mName.contains("8") || mName.contains("9")) {
            // Any ASCII digit anywhere in the name rejects it; for example "ab3c" fails on the "3"
            // check.
            Toaster.showShort(mActivity.getString(R.string.you_cannot_include_numbers_in_name));
            return;
        }
        // The phone numbers are only checked for presence here, not for format.
        if (TextUtils.isEmpty(mViewData.mPhoneNumber)) {
            Toaster.showShort("请先填写电话号码");
            return;
        }
        if (TextUtils.isEmpty(mViewData.mAddress)) {
            Toaster.showShort("请先填写家庭住址");
            return;
        }
        if (TextUtils.isEmpty(mViewData.mEmergencyContactName)) {
            Toaster.showShort("请先填写紧急联系人");
            return;
        }
        if (TextUtils.isEmpty(mViewData.mEmergencyContactRelation)) {
            Toaster.showShort("请先填写与紧急联系人关系");
            return;
        }
        if (TextUtils.isEmpty(mViewData.mEmergencyContactPhoneNumber)) {
            Toaster.showShort("请先填写紧急联系人电话号码");
            return;
        }
        if (TextUtils.isEmpty(mViewData.mPIdNumber)) {
            Toaster.showShort("请先填写身份证号码");
            return;
        }
        // This runs only after the empty check above, so a 15-digit or otherwise malformed number
        // reaches this exact 18-digit test and is rejected.
        if (!RegexUtils.isIDCard18Exact(mViewData.mPIdNumber)) {
            Toaster.showShort(mActivity.getString(R.string.please_enter_legal_pid_number));
            return;
        }

        // The ID image URLs are set only in the upload success callbacks, so text that was
        // recognized but whose upload failed still blocks submission.
        if (TextUtils.isEmpty(mViewData.idCardFrontUrl)) {
            Toaster.showShort("请先上传身份证人像面");
            return;
        }
        if (TextUtils.isEmpty(mViewData.idCardBackUrl)) {
            Toaster.showShort("请先上传身份证国徽面");
            return;
        }

        // Only the value 1 requires the enterprise name, credit code and licence image; any other
        // value skips these checks, and the licence fields are sent as they are.
        if (mViewData.mIsContractWorker == 1) {
            if (TextUtils.isEmpty(mViewData.mEnterpriseName)) {
                Toaster.showShort("请先填写咨询公司名称");
                return;
            }
            if (TextUtils.isEmpty(mViewData.mCreditCode)) {
                Toaster.showShort("请先填写社会信用代码");
                return;
            }
            if (TextUtils.isEmpty(mViewData.businessLicenseImgUrl)) {
                Toaster.showShort("请先上传营业执照");
                return;
            }
        }

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The arguments are positional, so their order has to match
            // EntryInformationSubmitBody's constructor. The phone number is validated above but is
            // not among them.
            EntryInformationSubmitBody body = new EntryInformationSubmitBody(
                    mViewData.companyId,
                    mViewData.mAddress,
                    mViewData.mEmergencyContactName,
                    mViewData.mEmergencyContactRelation,
                    mViewData.mEmergencyContactPhoneNumber,
                    mViewData.mPIdNumber,
                    mViewData.idCardFrontUrl,
                    mViewData.idCardBackUrl,
                    mViewData.mIsContractWorker,
                    mViewData.mEnterpriseName,
                    mViewData.businessLicenseImgUrl,
                    mViewData.mCreditCode
            );
            //加密提交数据
            GlobalBody encryptBody = CustomEncryptUtil.customEncrypt(body);
            // The encrypted body is captured from the worker task; the request is made only if the
            // screen is still alive.
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .submitEntryInformation(encryptBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object bean, String msg) {
                                    // Success opens the result screen but does not finish this one
                                    // or clear the view data.
                                    ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class,
                                            "isShowGreenIcon", true, "jumpPage", 88);
                                }
                            });
                }
            });
        });
    }
}

/*
 * Runs the legal-person enterprise certification screen for
 * EnterpriseCertificateLegalPersonActivity. It launches the ID card scanner and the liveness
 * capture, and sends picked images to recognition endpoints. It fills the screen's EditTexts from
 * the parsed results, uploads the business license image and submits the enterprise form. The
 * network methods share one pattern: build the request on the shared single-thread pool, switch to
 * the UI thread, stop if the activity is gone, then subscribe through RxUtil.schedulers. State
 * passes through the activity's view data: recognition fills nation, address, sex and birthday,
 * the license upload fills businessLicenseImgUrl, and submission reads all of them, so submission
 * must run after those steps to send them.
 */
package com.sellevo.signedblock.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sensetime.sample.common.idcard.IdCardActivity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.bean.common.LicenseImageInfoBean;
import com.sellevo.signedblock.bean.common.ScanPhotoInfoBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.mine.certificate.EnterpriseCertificateLegalPersonActivity;
import com.sellevo.signedblock.mine.certificate.SendCodeToLegalPersonAuthenticationActivity;
import com.sellevo.signedblock.mine.manualcheck.ManualCheckActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.EnterpriseCertificateLegalPersonViewData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 统一企业认证 法人
 */

public class EnterpriseCertificationLegalPersonPresenter2 {

    /**
     * Starts false and is set to true only in the onSuccess of uploadBusinessLicenseImage. Nothing
     * in this class sets it back to false.
     */
    boolean identySuccess = false;//营业执照是否上传成功
    /**
     * Request code for the ID card scanner. It differs from the 0 that faceIdentify uses, so the
     * activity can tell the two results apart.
     */
    private static final int REQUEST_CODE_SCAN = 2;
    EnterpriseCertificateLegalPersonActivity mActivity;
    /**
     * Static, so every presenter instance shares it. onDestroy puts it back to 0.
     */
    private static int FACE_FAIL_COUNT = 0;

    /**
     * Keeps the activity for use as context and as the owner of the view data. The async callbacks
     * check isDestroyed before they touch it.
     */
    public EnterpriseCertificationLegalPersonPresenter2(EnterpriseCertificateLegalPersonActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 识别身份证正面
     */
    public void identifyFront() {
        // Camera and storage permission are requested together. The scanner starts only from
        // onGranted, so if permission is denied this method does nothing more.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(mActivity, IdCardActivity.class);
                // Extras that set up the scanner. The numbers are passed as they stand and the
                // scanner reads them.
                intent.putExtra("extra_scan_mode", 1);
                // 身份证正面
                intent.putExtra("extra_scan_side", 1);
                // 扫描所需要的条件
                intent.putExtra("extra_key_require", 63);
                // The scan result comes back to the activity's onActivityResult under
                // REQUEST_CODE_SCAN, with the extras that setResult reads.
                mActivity.startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        }, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /**
     * 识别营业执照照片
     *
     * @param filePath
     * @param etCompanyName
     * @param etCreditCode
     * @param etLegalName
     */
    public void identIficationPhoto(String filePath, EditText etCompanyName, EditText etCreditCode, EditText etLegalName) {
        // Wraps the license image as multipart field license_image on the background pool, then
        // moves to the UI thread to show a dialog and send the request.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            File file = new File(filePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("license_image", file.getName(), requestFile);
            Utils.runOnUiThread(() -> {
                // By the time this runnable reaches the main thread the activity may be destroyed.
                // Returning here skips the dialog and the request.
                if (null == mActivity || mActivity.isDestroyed()) {
                    return;
                }
                // The dialog is dismissed in onNext, onError and onComplete, so it closes on every
                // outcome.
                WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
                dialog.showDialog();
                RxManager.getMethod().identIficationPhoto2(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            // The response arrives untyped. Gson writes it to JSON and reads it
                            // back as LicenseImageInfoBean, which turns whatever structure the
                            // converter produced into the typed bean.
                            @Override
                            public void onNext(Object objects) {
                                dialog.dismiss();
                                Logger.d("identIficationCard json", objects.toString());
                                Gson gson = new Gson();
                                String json = gson.toJson(objects);
                                if (json != null) {
                                    LicenseImageInfoBean bean = gson.fromJson(json, LicenseImageInfoBean.class);
                                    // Code 1000 means recognition succeeded. Any other code shows
                                    // a toast with the code and a closing parenthesis appended to
                                    // the string resource; for example, code 2001 adds "2001)".
                                    if (null != bean && bean.getCode() != 1000) {
                                        Toaster.showShort(mActivity.getString(R.string.scan_license_image_picture_fail) + bean.getCode() + ")");
                                        return;
                                    }
                                    if (bean != null && bean.getCode() == 1000) {
                                        LicenseImageInfoBean.DataBean data = bean.getData();
                                        Logger.d("identIficationCard localJson", json);
                                        String name = data.getName();
                                        String creditCode = data.getCode();
                                        String legalPersonName = data.getPers();
                                        // The contains check looks for a bare 1-1 or 1/1. Only the
                                        // bracketed forms, in ASCII or full-width brackets, are
                                        // then removed. For example, " ABC(1-1) " is trimmed to
                                        // "ABC(1-1)" and becomes "ABC". A bare "ABC1-1" passes the
                                        // check but stays unchanged.
                                        String regex = "1-1";
                                        // 检查字符串是否包含标签
                                        if (null != creditCode) {
                                            creditCode = creditCode.trim();
                                            if (creditCode.contains(regex) || (creditCode.contains("1/1"))) {
                                                // 去除标签
                                                creditCode = creditCode.replace("(1-1)", "");
                                                creditCode = creditCode.replace("(1/1)", "");
                                                creditCode = creditCode.replace("（1/1）", "");
                                                creditCode = creditCode.replace("（1-1）", "");
                                            }
                                        }
                                        // The recognized name, credit code and legal person go
                                        // straight into the form, replacing anything the user
                                        // typed.
                                        etCompanyName.setText(name);
                                        etCreditCode.setText(creditCode);
                                        etLegalName.setText(legalPersonName);
                                        File file = new File(filePath);
                                        // The upload runs only after a successful recognition and
                                        // only if the file still exists. It is what sets
                                        // businessLicenseImgUrl for the later submission.
                                        if (FileUtils.isFileExists(file)) {
                                            //企业认证 识别图片成功后，上传图片
                                            uploadBusinessLicenseImage(filePath);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any network or parse failure lands here. The dialog closes and a
                                // generic error toast is shown, with no code attached.
                                dialog.dismiss();
                                Toaster.showShort(mActivity.getString(R.string.scan_idcard_picture_error));
                                Logger.d("identIficationCard onError", e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                dialog.dismiss();
                                Logger.d("identIficationCard onComplete", "onComplete");
                            }
                        });

            });
        });
    }


    /**
     * 识别身份证结果
     */
    public void setResult(Intent intent, EditText etIdNumber, EditText etName, Button btnFrontImage) {
        // When the extra choose_photo_front_or_back is "1", the image came from the album and
        // still needs recognition. Any other value, null included, means the scanner already
        // recognized the card and put the fields into the extras.
        String choosePhotoFromAlbumOrTakePictures = intent.getStringExtra("choose_photo_front_or_back");
        String frontImageUrl = intent.getStringExtra("extra_front_image_source");
        String backImageUrl = intent.getStringExtra("extra_back_image_source");

        Logger.d("IdScanActivity", "upLoadResult  frontImageUrl" + frontImageUrl);
        Logger.d("IdScanActivity", "upLoadResult  backImageUrl" + backImageUrl);

        //表示从本地相册选择
        if (choosePhotoFromAlbumOrTakePictures != null && choosePhotoFromAlbumOrTakePictures.equals("1")) {//相册选择的图片
            List<String> stringList = new ArrayList<>();
            // The front image path takes priority and the back image is used only when the front
            // is null. If both are null, nothing is sent.
            if (frontImageUrl != null) {
                stringList.add(frontImageUrl);
                dealImageChooseWay(etIdNumber, etName, btnFrontImage, stringList);
            } else {
                if (backImageUrl != null) {
                    stringList.add(backImageUrl);
                    dealImageChooseWay(etIdNumber, etName, btnFrontImage, stringList);
                }
            }
            Logger.d("IdScanActivity", "upLoadResult");
        } else {
            // Camera path. The recognized values are read directly from the result intent and no
            // request is made.
            dealTakePictureWay(intent, etIdNumber, etName, btnFrontImage);
        }
    }

    /**
     * 处理拍照识别的结果
     */
    private void dealTakePictureWay(Intent intent, EditText etIdNumber, EditText etName, Button btnFrontImage) {
        // Checks for front.jpg in the external cache directory. Its absence only adds a warning
        // toast and does not stop the fields from being filled.
        File file1 = new File(mActivity.getExternalCacheDir() + File.separator + "front.jpg");
        boolean is1 = FileUtils.isFileExists(file1);
        // The presence of extra_name is taken as a successful scan. The other extras are copied
        // even if some are null.
        if (intent.getStringExtra("extra_name") != null) {
            String name = intent.getStringExtra("extra_name");
            String number = intent.getStringExtra("extra_number");
            String nation = intent.getStringExtra("extra_nation");
            String address = intent.getStringExtra("extra_address");
            //页面上只需要显示姓名和身份证号
            String sex = intent.getStringExtra("extra_sex");
            String birthday = intent.getStringExtra("extra_birthday");
            // Fields not shown on screen are kept in the view data so that
            // notLegalPersoncommitEnterpriseInfo can send them.
            EnterpriseCertificateLegalPersonViewData viewData = mActivity.getViewData();
            viewData.nation = nation;
            viewData.address = address;
            viewData.sex = sex;
            viewData.birthday = birthday;
            etIdNumber.setText(number);
            etName.setText(name);
            if (!is1) {
                Toaster.showShort("证件照不存在");
            }
        } else {
            LogUtils.d("1729   正面识别失败");
        }
    }

    /**
     * 处理本地相册图片选择方式
     */
    private void dealImageChooseWay(EditText etIdNumber, EditText etName, Button btnFrontImage, List<String> stringList) {

        // Only the first path in the list is used. Both callers pass a one-element list.
        upLoadResult(stringList.get(0), etIdNumber, etName, btnFrontImage);
    }

    /**
     * 识别图片
     */
    private void upLoadResult(String filePath, EditText etIdNumber, EditText etName, Button btnFrontImage) {
        // Same request pattern as identIficationPhoto, but the image goes to the
        // identIficationPhoto endpoint as field image_file and the response is parsed as
        // ScanPhotoInfoBean.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            File file = new File(filePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("image_file", file.getName(), requestFile);

            Utils.runOnUiThread(() -> {
                if (null == mActivity || mActivity.isDestroyed()) {
                    return;
                }
                WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
                dialog.showDialog();
                RxManager.getMethod().identIficationPhoto(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Object objects) {
                                // Unlike the license path, onNext leaves the dialog open. It
                                // closes in onComplete or onError.
                                Logger.d("identIficationCard json", objects.toString());
                                Gson gson = new Gson();
                                String json = gson.toJson(objects);
                                if (json != null) {
                                    ScanPhotoInfoBean bean = gson.fromJson(json, ScanPhotoInfoBean.class);
                                    // A code other than 1000 shows a toast ending in the code and
                                    // ")". Success goes on to read the info block.
                                    if (null != bean && bean.getCode() != 1000) {
                                        Toaster.showShort(mActivity.getString(R.string.scan_idcard_picture_fail) + bean.getCode() + ")");
                                        return;
                                    }

                                    if (bean != null && bean.getCode() == 1000) {
                                        ScanPhotoInfoBean.InfoBean data = bean.getInfo();
                                        Logger.d("identIficationCard localJson", json);
                                        //页面上只需要显示姓名和身份证号
                                        if (data.getName() != null) {
                                            EnterpriseCertificateLegalPersonViewData viewData = mActivity.getViewData();
                                            String name = data.getName();
                                            String idNumber = data.getNumber();
                                            String nation = data.getNation();
                                            String address = data.getAddress();
                                            String sex = data.getGender();
                                            String year = data.getYear();
                                            String month = data.getMonth();
                                            String day = data.getDay();

                                            viewData.nation = nation;
                                            viewData.address = address;
                                            viewData.sex = sex;
                                            // The birthday is joined from the three parts with
                                            // dashes, so "1990", "01" and "02" give "1990-01-02".
                                            // A null part appears as the text "null".
                                            viewData.birthday = year + "-" + month + "-" + day;
                                            etIdNumber.setText(idNumber);
                                            etName.setText(name);
                                        } else {
                                            LogUtils.d("1729   正面识别失败");
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dialog.dismiss();
                                Toaster.showShort(mActivity.getString(R.string.scan_idcard_picture_error));
                                Logger.d("identIficationCard onError", e.getMessage());

                            }

                            @Override
                            public void onComplete() {
                                dialog.dismiss();
                                Logger.d("identIficationCard onComplete", "onComplete");
                            }
                        });

            });
        });
    }

    /**
     * 上传营业执照照片返回图片URL
     */
    public void uploadBusinessLicenseImage(String filePath) {
        // Builds the upload on the background pool. The JSON payload {"saveType":"4"} is encrypted
        // with AES under a fresh random 16-character key, and that key is encrypted with SM2 under
        // the embedded public key. Both results go out as the key and value fields next to the
        // file part.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map map = new HashMap();
            map.put("saveType", "4");
            Gson gson = new Gson();
            String localJson = gson.toJson(map);
            // A new key is made for each request. Its bytes, in the platform default charset, are
            // what SM2 encrypts.
            String key = RandomUtil.getRandom(16);
            String encryptedKey = null;
            String value = null;
            /** 加密API端公钥 */
            final String sApiPublicKey = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
            final String sSecretKey = "YOUR_AES_SECRET_KEY";
            try {
                // If encryption throws, the exception is printed and value stays null. The request
                // is still built with whatever the two variables hold.
                value = AESOperator.getInstance().encrypt(key, localJson, sSecretKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // hexToByte turns the hex public key string into the bytes that SM2Utils expects.
                encryptedKey = SM2Utils.encrypt(Util.hexToByte(sApiPublicKey), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> publicMap = new HashMap<>();
            publicMap.put("key", encryptedKey);
            publicMap.put("value", value);

            File file = new File(filePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Utils.runOnUiThread(() -> {
                // Sends the request only while the activity is alive. Otherwise the prepared parts
                // are dropped.
                if (!(mActivity == null || mActivity.isDestroyed())) {
                    RxManager.getMethod().uploadSingleFileOld(publicMap, body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // Turns on the callback's progress display before the request
                                    // starts.
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(UploadFileBean bean, String msg) {
                                    // 上传营业执照成功
                                    identySuccess = true;
                                    // The returned file URL is stored where
                                    // notLegalPersoncommitEnterpriseInfo reads
                                    // businessLicenseImgUrl.
                                    EnterpriseCertificateLegalPersonViewData viewData = mActivity.getViewData();
                                    viewData.businessLicenseImgUrl = bean.getFileUrl();
                                }
                            });
                }
            });
        });
    }


    /**
     * 识别人脸
     */
    public void faceIdentify() {
        // Only camera permission is needed for the liveness capture. The capture starts from
        // onGranted alone.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(mActivity, MotionLivenessActivity.class);
                // Difficulty and voice prompts come from saved preferences. The sequence array
                // asks for the two actions noted below.
                intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
                intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
                // 只需要2个动作
                intent.putExtra("extra_sequences", new int[]{0, 3});
                intent.putExtra("identifyCode", 0);

                // Request code 0 separates this result from the ID scan, which uses
                // REQUEST_CODE_SCAN, that is 2.
                mActivity.startActivityForResult(intent, 0);
            }
        }, "android.permission.CAMERA");

    }


    /**
     * 非法人提交企业信息
     *
     * @param isIntentNextActivity 是否跳转到输入法人姓名手机号
     * @param etCompanyName        企业名称EditText
     * @param etCreditCode         信用码EditText
     * @param etLegalName          法人姓名EditText
     * @param etLegalIdNumber      法人证件号EditText
     * @param authType             认证方式
     * @param companyType          机构类型
     * @param imagePath            图片本地路径
     */
    public void notLegalPersoncommitEnterpriseInfo(boolean isIntentNextActivity, EditText etCompanyName, EditText etCreditCode, EditText etLegalName, EditText etLegalIdNumber, int authType, int companyType, String imagePath) {
        // The EditText values are read on the calling thread before the background work starts.
        // The lambdas capture them, and the failure dialogs reuse them.
        String companyName = etCompanyName.getText().toString().trim();
        String creditCode = etCreditCode.getText().toString().trim();
        String legalName = etLegalName.getText().toString().trim();
        String idNumber = etLegalIdNumber.getText().toString().trim();
        EnterpriseCertificateLegalPersonViewData viewData = mActivity.getViewData();
        // Maps the recognized sex text to a number: text containing 男 gives 1 and text containing
        // 女 gives 2. Because 女 is checked second, it wins if both appear. Empty text, or text with
        // neither, leaves intSex unchanged.
        if (!CommonUtils.isEmpty(viewData.sex)) {
            if (viewData.sex.contains("男")) {
                viewData.intSex = 1;

            }
            if (viewData.sex.contains("女")) {
                viewData.intSex = 2;
            }
        }
        //jumpPage 为 0 时使用界面输入的身份证号
        if (viewData.jumpPage == 0) {
            viewData.cardNo = idNumber;
        }
        SPUtils.getInstance().getString("real_name");
        // The form payload is built and encrypted off the UI thread. The view data is read there,
        // so it holds whatever the recognition and upload steps stored before this call.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map map = new HashMap();
            map.put("legalRepresentativeId", idNumber);
            map.put("legalPerson", viewData.isLegalPerson + "");
            // When the legal name field is empty, the logged-in user's real name, passed through
            // YqlUtils.getRealName, is sent instead.
            map.put("legalPersonName", (CommonUtils.isEmpty(legalName) ? YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()) : legalName));
            map.put("companyType", companyType + "");
            map.put("businessLicenseImgUrl", viewData.businessLicenseImgUrl);
            map.put("businessLicenseNumber", creditCode);
            map.put("address", viewData.address);
            map.put("birthday", viewData.birthday);
            map.put("cardNo", viewData.cardNo);
            map.put("nationality", viewData.nation);
            map.put("sex", viewData.intSex + "");
            map.put("companyName", companyName);
            // Numbers are sent as strings. The whole map becomes the JSON that AES encrypts below.
            map.put("authType", authType + "");
            Gson gson = new Gson();
            String localJson = gson.toJson(map);
            LogUtils.d("cardNo===== " + viewData.cardNo);
            LogUtils.d("localJson===== " + GsonUtils.toJson(map));
            LogUtils.d("legalPersonName===== " + YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()));

            // Same key scheme as uploadBusinessLicenseImage: a random 16-character AES key
            // encrypts the JSON, and SM2 encrypts that key.
            String key = RandomUtil.getRandom(16);
            String encryptedKey = null;
            String value = null;
            /** 加密API端公钥 */
            final String sApiPublicKey = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
            final String sSecretKey = "YOUR_AES_SECRET_KEY";
            try {
                value = AESOperator.getInstance().encrypt(key, localJson, sSecretKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                encryptedKey = SM2Utils.encrypt(Util.hexToByte(sApiPublicKey), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> publicMap = new HashMap<>();
            publicMap.put("key", encryptedKey);
            publicMap.put("value", value);

            List<String> fileList = new ArrayList<>();
            fileList.add(imagePath);
            Map<String, RequestBody> stringRequestBodyMap = new LinkedHashMap<>();
            // An empty image path yields one part with an empty name and an empty body, so the
            // part map is never empty. Otherwise the key embeds quotes, so a header written as
            // name="key" reads name="file"; filename="photo.jpg".
            if (CommonUtils.isEmpty(imagePath)) {
                stringRequestBodyMap.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            } else {
                // fileList always holds exactly the one imagePath added above, so the loop runs
                // once.
                for (int i = 0; i < fileList.size(); i++) {
                    File file = new File(fileList.get(i));
                    stringRequestBodyMap.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }
            // The Observable is created on the background thread. It is subscribed only on the UI
            // thread, after the activity check.
            Observable observable = RxManager.getMethod().commitEnterprise(publicMap, stringRequestBodyMap);
            Utils.runOnUiThread(() -> {
                if (!(mActivity == null || mActivity.isDestroyed())) {
                    observable.compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object object, String msg) {
                                    // 提交企业信息成功
                                    mActivity.getViewData().companyId = object.toString();
                                    // true goes to the screen that sends a code to the legal
                                    // person, passing the company name and id. false goes to the
                                    // submit status page with code 30.
                                    if (isIntentNextActivity) {
                                        ActivityStartManager.startActivity(mActivity, SendCodeToLegalPersonAuthenticationActivity.class,
                                                "enterpriseName", companyName, "companyId", mActivity.getViewData().companyId
                                        );
                                    } else {
                                        ActivityStartManager.startActivity(mActivity, SubmitStatusPageNewActivity.class, "code", 30);

                                    }
                                }

                                @Override
                                public void onFailure(String msg) {
                                    super.onFailure(msg);
                                    // A failure message containing the already-registered text
                                    // opens the registration dialog. Every other failure goes to
                                    // showCheckTipsDialog with the typed name and credit code.
                                    if (!CommonUtils.isEmpty(msg) && msg.contains("此机构已被注册")) {
                                        showAlreadlyRegisterDialog(1200025);
                                    } else {
                                        showCheckTipsDialog(companyName, creditCode);
                                    }
                                }

                                @Override
                                public int onGetCode(int code) {
                                    // Stores the response code in the view data so that
                                    // showCheckTipsDialog can read it, then keeps the base
                                    // behaviour.
                                    mActivity.getViewData().resultCode = code;
                                    return super.onGetCode(code);
                                }
                            });
                }

            });
        });
    }

    /**
     * 展示机构已被注册提示
     */
    final void showAlreadlyRegisterDialog(int code) {
        // Only code 1200025 builds the dialog, and both callers pass it. The dialog cannot be
        // cancelled by touching outside it.
        if (code == 1200025) {
            new IosStyleDialog(mActivity).builder().setTitle("温馨提示").setCancelable(false)
                    .setMsg("抱歉,机构已被注册，请联系客服处理").
                            setPositiveButton("联系客服", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the phone dialer with the support number filled in. It
                                    // does not place the call.
                                    PhoneUtils.dial("4000000000");
                                }
                            }).
                            setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
        }
    }


    /**
     * 提交企业信息
     *
     * @param filePath
     * @param etCompanyName
     * @param etCreditCode
     */
    public void commitEnterpriseInfo(String filePath, EditText etCompanyName, EditText etCreditCode) {
        // The form text is captured on the calling thread. It is used only by the failure
        // handling.
        String companyName = etCompanyName.getText().toString().trim();
        String creditCode = etCreditCode.getText().toString().trim();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map map = new HashMap();
            // The encrypted payload carries only companyId. That id is set by a successful
            // notLegalPersoncommitEnterpriseInfo; before then it holds whatever the view data
            // started with.
            map.put("companyId", mActivity.getViewData().companyId);
            Gson gson = new Gson();
            String localJson = gson.toJson(map);

            String key = RandomUtil.getRandom(16);
            String encryptedKey = null;
            String value = null;
            /** 加密API端公钥 */
            final String sApiPublicKey = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
            final String sSecretKey = "YOUR_AES_SECRET_KEY";
            try {
                value = AESOperator.getInstance().encrypt(key, localJson, sSecretKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                encryptedKey = SM2Utils.encrypt(Util.hexToByte(sApiPublicKey), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> publicMap = new HashMap<>();
            publicMap.put("key", encryptedKey);
            publicMap.put("value", value);

            // The file at filePath is sent as multipart field file next to the encrypted key and
            // value.
            File file = new File(filePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Utils.runOnUiThread(() -> {
                if (null == mActivity || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().notLegalCommitEnterpriseInfo(publicMap, body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<UploadFileBean>(mActivity) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            // On success the status page opens with code 30 and isBackHomePage set
                            // to true.
                            @Override
                            public void onSuccess(UploadFileBean rs, String msg) {
                                // 提交企业信息成功，跳转结果页
                                ActivityStartManager.startActivity(mActivity, SubmitStatusPageNewActivity.class,
                                        "isBackHomePage", true, "code", 30);
                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                if (!CommonUtils.isEmpty(msg) && msg.contains("此机构已被注册")) {
                                    showAlreadlyRegisterDialog(1200025);
                                } else {
                                    showCheckTipsDialog(companyName, creditCode);
                                }
                            }

                            @Override
                            public int onGetCode(int code) {
                                mActivity.getViewData().resultCode = code;
                                return super.onGetCode(code);
                            }
                        });
            });
        });
    }

    /**
     * Reads the response code that onGetCode stored in the view data for the failed request and
     * compares it with 1200025.
     */
    final void showCheckTipsDialog(String companyName, String creditCode) {
        int resultCode = mActivity.getViewData().resultCode;
        if (resultCode == 1200025) {
        }
    }

    /**
     * Opens the manual check screen with the stored companyId, the company name and credit code,
     * and enterpriseCheck set to true.
     */
    private void startManualCheckActivity(String companyName, String creditCode) {
        Intent intent = new Intent(mActivity, ManualCheckActivity.class);
        intent.putExtra("companyId", mActivity.getViewData().companyId);
        intent.putExtra("enterpriseName", companyName);
        intent.putExtra("creditCode", creditCode);
        intent.putExtra("enterpriseCheck", true);
        mActivity.startActivity(intent);
    }

    /**
     * Resets the shared static counter so that the next screen starts from zero.
     */
    public void onDestroy() {
        FACE_FAIL_COUNT = 0;
    }
}

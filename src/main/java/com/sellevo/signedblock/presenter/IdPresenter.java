/*
 * Drives the identity-card step of IdScanActivity: it launches the card scanner, turns the
 * scanner's result into stored card fields and image uploads, then validates the form and submits
 * everything. Scan results reach setResult and take one of two paths: a picked picture goes to
 * upLoadResult for server-side recognition, while a camera capture goes to dealTakePictureWay,
 * which reads the recognised fields straight from the Intent. Both paths store the fields in
 * MainSPUtils under idCard* keys and call commitFrontImage or commitBackImage. Those uploads
 * prepare their request on a single background pool, hop to the UI thread to subscribe, save the
 * returned id and URL, and set frontSuccess or backSuccess. commit reads the same keys back, so
 * scanning and both uploads must finish first for its body to carry the card data; on success it
 * opens PersonalAuthenticationCodeActivity or faceIdentify.
 */
package com.sellevo.signedblock.presenter;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sensetime.sample.common.idcard.IdCardActivity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.ScanPhotoInfoBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.IdCardBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.mine.certificate.IdScanActivity;
import com.sellevo.signedblock.mine.certificate.PersonalAuthenticationCodeActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;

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
 * Keeps no widgets of its own: every view it changes is passed in by the caller, and mContext
 * supplies strings, colours, the launching Intent and getViewData().
 */
public class IdPresenter {


    /**
     * Owning screen, used as the Context for Intents, dialogs and Rx subscriptions; each callback
     * path checks isDestroyed before subscribing, because the background work can outlive the
     * screen.
     */
    IdScanActivity mContext;
    /**
     * Request code for the liveness activity started in faceIdentify; the same value is also sent
     * to it as the identifyCode extra.
     */
    private static final int IDENTIFY_CODE = 0;
    /**
     * Request code under which the card scanner started in identifyFront returns its result.
     */
    private static final int REQUEST_CODE_SCAN = 2;
    /**
     * Set true only in commitFrontImage's success callback and never reset here. The scan paths
     * read it when the back side is processed, so the commit button gets its ready background once
     * both sides are uploaded.
     */
    boolean frontSuccess = false;
    /**
     * Counterpart of frontSuccess for the back-side upload, set only in commitBackImage's success
     * callback.
     */
    boolean backSuccess = false;

    public IdPresenter(IdScanActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * 拍摄身份证
     */
    public void identifyFront() {
        // Starts the scanner only after PermissionUtils reports CAMERA and MANAGE_EXTERNAL_STORAGE
        // as granted; onGranted is the only method overridden here, so denial does nothing in this
        // class.
        PermissionUtils.requestPermissionCallBack(mContext, new OnPermissionCallback() {
            @Override public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(mContext, IdCardActivity.class);
                // Scanner options are passed as raw integer extras; the capture comes back to the
                // screen under REQUEST_CODE_SCAN, which is 2.
                intent.putExtra("extra_scan_mode", 1);
                intent.putExtra("extra_scan_side", 1);
                intent.putExtra("extra_key_require", 63);
                mContext.startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Chooses a path from the choose_photo_front_or_back extra: only the string "1" means the user
     * picked an existing picture. Any other value, or a missing extra, is treated as a camera
     * capture.
     */
    public void setResult(Intent intent, EditText userName, EditText idNumber, Button commitId) {
        String choose_photo_front_or_back =
                intent.getStringExtra("choose_photo_front_or_back");
        String frontImageUrl = intent.getStringExtra("extra_front_image_source");
        String backImageUrl = intent.getStringExtra("extra_back_image_source");

        Logger.d("IdScanActivity2", "upLoadResult  frontImageUrl" + frontImageUrl);
        Logger.d("IdScanActivity2", "upLoadResult  backImageUrl" + backImageUrl);

        if (choose_photo_front_or_back != null && choose_photo_front_or_back.equals("1")) {//图片上传
            List<String> mSelectPath = new ArrayList<>();
            // The front source wins when both are set, so only that picture is uploaded. If
            // neither source is set, nothing is uploaded, and only the log line runs.
            if (frontImageUrl != null) {
                mSelectPath.add(frontImageUrl);
                dealImageChooseWay(userName, idNumber, commitId, mSelectPath);
            } else if (backImageUrl != null) {
                mSelectPath.add(backImageUrl);
                dealImageChooseWay(userName, idNumber, commitId, mSelectPath);
            }

            Logger.d("IdScanActivity2", "upLoadResult");
        } else {//拍照
            dealTakePictureWay(intent, userName, idNumber, commitId);
        }
    }

    /**
     * 通过相册上传
     */
    private void dealImageChooseWay(EditText userName, EditText idNumber, Button commitId, List<String> mSelectPath) {
        // setResult always passes a one-element list, so index 0 is the single picked picture.
        int position = 0;

        upLoadResult(mSelectPath.get(position), userName, idNumber, commitId);
    }


    /**
     * 拍照获取
     */
    private void dealTakePictureWay(Intent intent, EditText userName, EditText idNumber, Button commitId) {

        // The scanner's captures are looked up by fixed names in the external cache dir. Their
        // existence only gates the uploads below; the file actually uploaded is the path taken
        // from the result extras.
        File frontFile = new File(mContext.getExternalCacheDir() + File.separator + "front.jpg");
        File backFile = new File(mContext.getExternalCacheDir() + File.separator + "back.jpg");
        boolean frontFileExists = FileUtils.isFileExists(frontFile);
        boolean backFileExists = FileUtils.isFileExists(backFile);

        // A non-null extra_name marks a recognised front side, and a non-null extra_timelimit
        // marks a recognised back side. The two blocks are independent, so a single call can
        // handle both sides.
        String frontName = intent.getStringExtra("extra_name");
        String backLimitEnd = intent.getStringExtra("extra_timelimit");

        if (frontName != null) {
            String name =
                    intent.getStringExtra("extra_name");
            String number =
                    intent.getStringExtra("extra_number");
            String nation =
                    intent.getStringExtra("extra_nation");
            String address = intent.getStringExtra("extra_address");
            String sex = intent.getStringExtra("extra_sex");
            String birthday = intent.getStringExtra("extra_birthday");
            String front_result_image =
                    intent.getStringExtra("extra_front_result_image");

            // commit builds its request from these stored keys, not from this Intent, so the
            // values written here are the ones that get submitted.
            MainSPUtils.getSPInstance().put("idCardIdNumber", number);
            MainSPUtils.getSPInstance().put("idCardNation", nation);
            MainSPUtils.getSPInstance().put("idCardName", name);
            MainSPUtils.getSPInstance().put("idCardAddress", address);
            MainSPUtils.getSPInstance().put("idCardSex", sex);
            MainSPUtils.getSPInstance().put("idCardBirthday", birthday);

            // A missing front capture only shows a toast; the fields above are stored anyway, but
            // no upload starts and frontSuccess stays as it was.
            if (frontFileExists) {
                commitFrontImage(front_result_image, userName, name, idNumber, number);
            } else {
                Toaster.showShort("证件照不存在");
            }

            // The front upload just started has not finished yet, so the button changes here only
            // if an earlier back upload has already succeeded.
            if (backSuccess) {
                commitId.setBackgroundResource(R.drawable.register_yes_shape);
            }
        } else {
            LogUtils.d("1729   正面识别失败");
        }

        if (backLimitEnd != null) {
            String authority =
                    intent.getStringExtra("extra_authority");
            String mTimeLimit = intent.getStringExtra("extra_timelimit");
            String backResultImage = intent.getStringExtra("extra_back_result_image");

            // Needs a hyphen-separated validity range, so that index 1 exists. For example,
            // "2015.01.01-2035.01.01" splits into the start "2015.01.01" and the end "2035.01.01".
            String[] split1 = mTimeLimit.split("-");
            String startDate = split1[0];
            String endDate = split1[1];

            MainSPUtils.getSPInstance().put("idCardIssuedBy", authority);
            MainSPUtils.getSPInstance().put("idCardStartDate", startDate);
            MainSPUtils.getSPInstance().put("idCardEndDate", endDate);

            // The back upload needs the cached back capture; without it, the range and authority
            // are still stored and only a log line records the missing file.
            if (backFileExists) {
                commitBackImage(backResultImage);
                LogUtils.d("commitBackImage   backFileExists true");
            } else {
                LogUtils.d("commitBackImage   backFileExists false");
            }

            // Same rule as on the front side with the sides swapped: the button changes only if
            // the front upload finished earlier.
            if (frontSuccess) {
                commitId.setBackgroundResource(R.drawable.register_yes_shape);
            }
        } else {
            LogUtils.d("1729   背面识别失败");
        }
    }

    /**
     * 上传结果
     */
    private void upLoadResult(String localFile, EditText userName, EditText idNumber, Button commitId) {
        // Builds the multipart body on the background pool, then switches to the UI thread to show
        // the wait dialog and subscribe. The isDestroyed check stops a closed screen from getting
        // a dialog or a new subscription.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            File frontImg = new File(localFile);
            RequestBody frontBody1 =
                    RequestBody.create(MediaType.parse("multipart/form-data"), frontImg);
            MultipartBody.Part part =
                    MultipartBody.Part.createFormData("image_file", frontImg.getName(), frontBody1);
            Utils.runOnUiThread(() -> {
                if (null != mContext && !mContext.isDestroyed()) {
                    WaitDialog waitDialog =
                            new WaitDialog(mContext, mContext.getString(R.string.loading_wait));
                    waitDialog.showDialog();
                    RxManager.getMethod().identIficationPhoto(part).compose(RxUtil.schedulers(mContext))
                            .subscribe(new Observer<Object>() {
                                @Override public void onSubscribe(Disposable d) {

                                }

                                @Override public void onNext(Object object) {

                                    // The dialog is also dismissed in onError and onComplete, so
                                    // whichever event ends the stream closes it.
                                    waitDialog.dismiss();

                                    Logger.d("identIficationCard json", object.toString());
                                    Gson gson =
                                            new Gson();
                                    // The response arrives untyped, so it is serialised back to
                                    // JSON and parsed into ScanPhotoInfoBean to reach its fields.
                                    String jsonS =  gson.toJson(object);
                                    if (null == jsonS) {
                                        return;
                                    }

                                    ScanPhotoInfoBean scanPhotoInfoBean =
                                            gson.fromJson(jsonS, ScanPhotoInfoBean.class);

                                    // 1000 is the only accepted code. Any other code shows the
                                    // failure text followed by the code and a closing parenthesis,
                                    // then stops. A null bean fails both checks and does nothing.
                                    if (scanPhotoInfoBean != null &&
                                            scanPhotoInfoBean.getCode() != 1000) {
                                        //图片解析失败
                                        Toaster.showShort(
                                                mContext.getString(R.string.scan_idcard_picture_fail) +
                                                        scanPhotoInfoBean.getCode() + ")");
                                        return;
                                    }
                                    if (scanPhotoInfoBean != null &&
                                            scanPhotoInfoBean.getCode() == 1000) {
                                        ScanPhotoInfoBean.InfoBean info =
                                                scanPhotoInfoBean.getInfo();

                                        Logger.d("identIficationCard localJson", jsonS);

                                        // Checks again that the picked file is still on disk
                                        // before the back-side branch uploads it.
                                        boolean frontFileExists =
                                                FileUtils.isFileExists(new File(localFile));

                                        // A side value containing "back" means the picture shows
                                        // the back of the card. The toast asks for the number
                                        // side, yet the back fields are still stored and the
                                        // picture is uploaded as the back image.
                                        if (scanPhotoInfoBean.getSide() != null &&
                                                scanPhotoInfoBean.getSide().contains("back")) {

                                            Toaster.showShort("请上传或拍摄带有身份证号面的图片");
                                            String mTimeLimit = info.getTimelimit();
                                            String authority = info.getAuthority();
                                            LogUtils.d("mTimeLimit" + mTimeLimit);

                                            // Unlike the camera path, this path checks the range
                                            // for a hyphen before splitting, so a missing or
                                            // hyphen-free range is only logged and nothing is
                                            // stored or uploaded.
                                            if (mTimeLimit!=null && mTimeLimit.contains("-")) {
                                                String[] split1 = mTimeLimit.split("-");
                                                String startDate = split1[0];
                                                String endDate = split1[1];

                                                MainSPUtils.getSPInstance().put("idCardIssuedBy", authority);
                                                MainSPUtils.getSPInstance().put("idCardStartDate", startDate);
                                                MainSPUtils.getSPInstance().put("idCardEndDate", endDate);
                                                LogUtils.d("mTimeLimit2" + mTimeLimit);
                                                if (frontFileExists) {
                                                    commitBackImage(localFile);
                                                }

                                                if (frontSuccess) {
                                                    commitId.setBackgroundResource(R.drawable.register_yes_shape);
                                                }
                                            }else {
                                                LogUtils.d("1729   背面识别失败");
                                            }


                                        } else {
                                            // Any other side, including a null one, is treated as
                                            // the front. A null name means recognition returned no
                                            // front data, and only a log line runs.
                                            String name = info.getName();
                                            if (name != null) {
                                                String scanName =
                                                        info.getName();
                                                String scanNumber =
                                                        info.getNumber();
                                                String nationScan =
                                                        info.getNation();
                                                String addressScan = info.getAddress();
                                                String sex = info.getGender();
                                                String birthday = info.getDay();

                                                MainSPUtils.getSPInstance().put("idCardIdNumber",
                                                        scanNumber);
                                                MainSPUtils.getSPInstance().put("idCardNation",
                                                        nationScan);
                                                MainSPUtils.getSPInstance().put("idCardName", scanName);
                                                MainSPUtils.getSPInstance().put("idCardAddress", addressScan);
                                                MainSPUtils.getSPInstance().put("idCardSex", sex);
                                                MainSPUtils.getSPInstance().put("idCardBirthday",
                                                        birthday);


                                                // The form is filled straight from recognition.
                                                // commitFrontImage fills the same values again when
                                                // its upload succeeds.
                                                userName.setText(scanName);
                                                idNumber.setText(scanNumber);
                                                userName.setTextColor(mContext.getColor(R.color.c_333333));
                                                idNumber.setTextColor(mContext.getColor(R.color.c_333333));

                                                commitFrontImage(localFile, userName, name, idNumber, scanNumber);
                                                // backSuccess only reflects a back upload that has
                                                // already finished, so this front result turns the
                                                // button ready only when the back came first.
                                                if (backSuccess) {
                                                    commitId.setBackgroundResource(R.drawable.register_yes_shape);
                                                }
                                            } else {
                                                LogUtils.d("1729   正面识别失败");
                                            }
                                        }
                                    }
                                }

                                // A failed recognition request closes the dialog and shows a
                                // generic error; no stored fields or flags change.
                                @Override public void onError(Throwable e) {
                                    waitDialog.dismiss();
                                    Toaster.showShort(
                                            mContext.getString(R.string.scan_idcard_picture_error));

                                    Logger.d("identIficationCard onError", e.getMessage());
                                }

                                @Override public void onComplete() {
                                    waitDialog.dismiss();
                                    Logger.d("identIficationCard onComplete", "onComplete");
                                }
                            });
                }
            });
        });
    }

    /**
     * 提交身份证正面图片
     */
    final void commitFrontImage(String img_file, EditText userName, String name,
                                EditText idNumber, String number) {
        // Prepares the encrypted parameters off the UI thread. A fresh 16-character random string
        // and a fixed value encrypt the JSON of saveType with AESOperator. The random string
        // itself is encrypted with SM2 under the fixed hex key, and the two results are sent as
        // "key" and "value".
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //秘钥
            String random =
                    RandomUtil.getRandom(16);
            String encryptKey =
                    "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";

            String encode = null;
            String key = null;
            //加密
            Map<String, String> customEncrypt = new HashMap<>();
            Map<String, String> map = new HashMap<>();
            // saveType "1" marks the front image; commitBackImage sends "2".
            map.put("saveType", "1");
            String restr =
                    new Gson().toJson(map);
            try {
                // If either encryption throws, only the stack trace is printed, and the map is
                // still sent with a null entry for that part.
                encode = AESOperator.getInstance().encrypt(random, restr, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                key = SM2Utils.encrypt(Util.hexToByte(encryptKey), random.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            customEncrypt.put("key", key);
            customEncrypt.put("value", encode);
            File frontImg = new File(img_file);
            RequestBody frontBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), frontImg);
            MultipartBody.Part file =
                    MultipartBody.Part.createFormData("file", frontImg.getName(), frontBody);
            Utils.runOnUiThread(() -> {
                // Subscribes on the UI thread, and only while the screen is alive, because the
                // success callback writes to the passed-in widgets.
                if (null != mContext && !mContext.isDestroyed()) {
                    RxManager.getMethod().uploadSingleFileOld(customEncrypt, file)
                            .compose(RxUtil.schedulers(mContext))
                            .subscribe(new RxCallback<UploadFileBean>(mContext) {

                                @Override
                                public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                                    LogUtils.d("1726  身份证正面上传成功");
                                    // The scan paths read this flag when the back side is
                                    // processed to decide on the commit button's background.
                                    frontSuccess = true;
                                    LogUtils.d("图片==========" +
                                            UserManager.getInstance().getUser().getFileUrl()+uploadFileBean.getFileUrl());

                                    userName.setText(name);
                                    idNumber.setText(number);
                                    // commit later forwards picId to
                                    // PersonalAuthenticationCodeActivity when checkType is 1.
                                    mContext.getViewData().picId = uploadFileBean.getId();
                                    userName.setTextColor(mContext.getColor(R.color.c_333333));
                                    idNumber.setTextColor(mContext.getColor(R.color.c_333333));
                                    String id = uploadFileBean.getId();
                                    // commit reads this id and URL back as the front image fields
                                    // of the submission.
                                    MainSPUtils.getSPInstance().put("idCardFrontId", id);
                                    MainSPUtils.getSPInstance().put("idCardFrontUrl",  uploadFileBean.getFileUrl());
                                }
                            });
                }
            });
        });
    }

    /**
     * 提交身份证背面图片
     */
    final void commitBackImage(String img_file) {
        // Uses the same request scheme as commitFrontImage, with saveType "2" marking the back
        // side and no widgets to update.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //秘钥
            String random =
                    RandomUtil.getRandom(16);
            String encryptKey =
                    "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";

            String encode = null;
            String key = null;
            //加密
            Map<String, String> customEncrypt = new HashMap<>();
            Map<String, String> map = new HashMap<>();
            map.put("saveType", "2");
            String restr =
                    new Gson().toJson(map);
            try {
                encode = AESOperator.getInstance().encrypt(random, restr, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                key = SM2Utils.encrypt(Util.hexToByte(encryptKey),
                        random.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            customEncrypt.put("key", key);
            customEncrypt.put("value", encode);
            // Logs the encrypted key and value just before the multipart body is built.
            LogUtils.d("1618=  key="+key + "  value="+encode);
            File backImg = new File(img_file);
            RequestBody backBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), backImg);
            MultipartBody.Part file =
                    MultipartBody.Part.createFormData("file", backImg.getName(), backBody);
            Utils.runOnUiThread(() -> {
                if (null != mContext && !mContext.isDestroyed()) {
                    RxManager.getMethod().uploadSingleFileOld(customEncrypt, file)
                            .compose(RxUtil.schedulers(mContext))
                            .subscribe(new RxCallback<UploadFileBean>(mContext) {

                                @Override
                                public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                                    LogUtils.d("1726  身份证背面上传成功");
                                    // This flag is the only in-memory result; the id and URL go
                                    // only to MainSPUtils, where commit reads them as the back
                                    // image fields.
                                    backSuccess = true;
                                    UserManager.getInstance().getUser().getFileUrl();
                                    uploadFileBean.getFileUrl();
                                    String id = uploadFileBean.getId();
                                    MainSPUtils.getSPInstance().put("idCardBackId", id);
                                    MainSPUtils.getSPInstance().put("idCardBackUrl", uploadFileBean.getFileUrl());

                                }
                            });
                }
            });
        });
    }

    /**
     * 提交身份证
     */
    public void commit(EditText userName, EditText phoneNumber, EditText idNumber) {
        // Validation runs on the UI thread and stops at the first failure with a toast, in this
        // order: empty name, a name containing a digit, a phone that fails isMobileExact, an empty
        // phone, then an ID number that fails the 18-character ID check.
        String name =
                userName.getText().toString().trim();
        String phoneNum = phoneNumber.getText().toString().trim();
        String etIdNumber = idNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toaster.showShort(mContext.getString(R.string.name_cannot_empty));
            return;
        }

        // Rejects a name containing any ASCII digit; for example, "A3" fails on "3".
        if (name.contains("0") || name.contains("1") || name.contains("2") || name.contains("3") ||
                name.contains("4") || name.contains("5") || name.contains("6") ||
                name.contains("7") || name.contains("8") || name.contains("9")) {
            Toaster.showShort(mContext.getString(R.string.you_cannot_include_numbers_in_name));
            return;
        }

        if (!RegexUtils.isMobileExact(phoneNum)) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }
        if (CommonUtils.isEmpty(phoneNum)) {
            Toaster.showShort(mContext.getString(R.string.please_input_phone_number));
            return;
        }
        if (!RegexUtils.isIDCard18Exact(idNumber.getText().toString().trim())) {

            Toaster.showShort(mContext.getString(R.string.please_enter_legal_pid_number));
            return;
        }

        // The stored card fields are read on the background pool. They come only from the scan and
        // upload steps, so missing entries mean those steps have not run for that side.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            String idNation = MainSPUtils.getSPInstance().getString("idCardNation");
            String idAddress = MainSPUtils.getSPInstance().getString("idCardAddress");
            String idSex = MainSPUtils.getSPInstance().getString("idCardSex");
            String idBirthday = MainSPUtils.getSPInstance().getString("idCardBirthday");
            // frontId and backId hold the stored URLs, while idFrontId and idBackId hold the
            // stored ids; IdCardBody takes each id just before its URL.
            String frontId = MainSPUtils.getSPInstance().getString("idCardFrontUrl");
            String backId = MainSPUtils.getSPInstance().getString("idCardBackUrl");

            String idIssed = MainSPUtils.getSPInstance().getString("idCardIssuedBy");
            String statTime = MainSPUtils.getSPInstance().getString("idCardStartDate");
            String endTime = MainSPUtils.getSPInstance().getString("idCardEndDate");

            String idFrontId = MainSPUtils.getSPInstance().getString("idCardFrontId");
            String idBackId = MainSPUtils.getSPInstance().getString("idCardBackId");

            String sex;
            // The stored sex text becomes the server code: "男" gives "1", and any other value
            // gives "2".
            if (idSex.equals("男")) {
                sex = "1";
            } else {
                sex = "2";
            }
            // authType comes from the Intent that opened the screen and falls back to 0 when the
            // extra is absent.
            int authType = mContext.getIntent().getIntExtra("authType", 0);

            IdCardBody idCardBody = new IdCardBody(etIdNumber, authType, name, sex, idNation,
                    idBirthday, idFrontId, frontId,
                    idBackId, backId, idAddress,
                    idIssed, statTime, endTime);

            // The whole IdCardBody is wrapped by CustomEncryptUtil into a GlobalBody, which
            // commitIdCard sends.
            GlobalBody customEncrypt =
                    CustomEncryptUtil.customEncrypt(idCardBody);

            Utils.runOnUiThread(() -> {
                if (null != mContext && !mContext.isDestroyed()) {
                    RxManager.getMethod().commitIdCard(customEncrypt)
                            .compose(RxUtil.schedulers(mContext))
                            .subscribe(new RxCallback<Object>(mContext) {

                                @Override
                                public void onSuccess(Object data, String msg) {
                                    // A checkType of 1 skips face recognition and opens the code
                                    // screen with the entered ID, phone, name and the picId saved
                                    // by the front upload. Any other value starts faceIdentify
                                    // after a successful submit.
                                    if (mContext.getViewData().checkType == 1) {
                                        String    idCardNumber = idNumber.getText().toString().trim();
                                        Intent intent = new Intent(mContext, PersonalAuthenticationCodeActivity.class);

                                        intent.putExtra("idNumber",idCardNumber);
                                        intent.putExtra("phoneNumber",phoneNum);
                                        intent.putExtra("name",name);
                                        intent.putExtra("picId",mContext.getViewData().picId);
                                        mContext.startActivity(intent);
                                        return;
                                    }
                                    LogUtils.d("2008  提交身份信息成功");
                                    // 身份信息提交成功
                                    faceIdentify();
                                }
                            });
                }
            });
        });
    }

    /**
     * 单独跳转人脸识别
     */
    public void faceIdentify() {
        // Public so the screen can start face recognition on its own, as well as after commit. It
        // needs only CAMERA, and the result returns under IDENTIFY_CODE, which is 0.
        PermissionUtils.requestPermissionCallBack(mContext, new OnPermissionCallback() {
            @Override public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(mContext, MotionLivenessActivity.class);
                // The difficulty and voice settings come from PreferenceUtil, while the motion
                // sequence is fixed.
                intent.putExtra("extra_difficulty",
                        PreferenceUtil.getDifficulty());
                intent.putExtra("extra_voice",
                        PreferenceUtil.isInteractiveLivenessVoiceOn());
                intent.putExtra("extra_sequences", new int[] {
                        0, 3
                });
                intent.putExtra("identifyCode", IDENTIFY_CODE);


                mContext.startActivityForResult(intent, IDENTIFY_CODE);
            }
        }, Manifest.permission.CAMERA);
    }


}

/*
 * Drives the legal-person step of enterprise certification: scanning a business licence and an
 * identity card, liveness capture, and submitting the collected data. Each upload builds its
 * request on a shared single-thread pool, then hops to the UI thread to subscribe, skipping the
 * call if the activity is gone. Recognised values go into the activity's edit texts and its view
 * data, which acts as shared state: the licence URL, address, sex, birthday and nation set earlier
 * are later read by the submit calls. JSON payloads are encrypted with a random 16-character key
 * under AES, and that key is itself encrypted with an SM2 public key; both travel as the "key" and
 * "value" fields. A failed legal-person submission can lead, through a dialog, to resubmission as
 * a non-legal person and then to the manual review screen.
 */
package com.sellevo.signedblock.presenter;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sensetime.sample.common.idcard.IdCardActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.common.IdCardInfoBean;
import com.sellevo.signedblock.bean.common.LicenseImageInfoBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.mine.certificate.EnterpriseCertificateLegalPersonActivity;
import com.sellevo.signedblock.mine.manualcheck.ManualCheckActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.FaceUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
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
 * Holds no state of its own besides the host activity and a static failure counter; every other
 * piece of collected data lives in the activity's view data.
 */
public class EnterpriseCertificationLegalPersonPresenter {

    /**
     * Request code the activity receives in onActivityResult when the ID card scanner launched by
     * identifyFront returns.
     */
    private static final int REQUEST_CODE_SCAN = 2;
    /**
     * Passed as the third argument to AESOperator.encrypt, together with the per-request random
     * string, in every encrypted payload built here.
     */
    private static final String APP_SECRET = "YOUR_AES_KEY_16B";
    /**
     * Hex string decoded by Util.hexToByte and used to SM2-encrypt the random string, so the
     * server can recover the AES input sent as "key".
     */
    private static final String SM2_PUBLIC_KEY = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
    /**
     * Host activity; all view data reads and writes, dialogs and navigation go through it.
     */
    EnterpriseCertificateLegalPersonActivity mActivity;
    /**
     * 活体识别失败的次数
     */
    private static int FACE_FAIL_COUNT = 0;
    /**
     * 是否识别成功
     */
    boolean identySuccess = false;


    /**
     * Keeps the activity reference for the presenter's whole life; every later call assumes it is
     * the activity whose view data and edit texts it fills.
     */
    public EnterpriseCertificationLegalPersonPresenter(EnterpriseCertificateLegalPersonActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Permissions are requested one after the other: storage is asked only once camera is granted,
     * and the scanner opens only if both are granted, otherwise a toast names the missing one.
     */
    public void identifyFront() {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .compose(RxUtil.<Boolean>lifeCycle(mActivity))
                .subscribe(hasCameraPermission -> {

                    if (hasCameraPermission) {//申请成功
                        new RxPermissions(mActivity)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .compose(RxUtil.<Boolean>lifeCycle(mActivity))
                                .subscribe(granted -> {
                                    if (granted) {

                                        // The three integer extras configure the scanner activity
                                        // and are passed as given; the result comes back to the
                                        // activity under REQUEST_CODE_SCAN.
                                        Intent intent = new Intent(mActivity, IdCardActivity.class);
                                        intent.putExtra("extra_scan_mode", 1);
                                        intent.putExtra("extra_scan_side", 1);
                                        intent.putExtra("extra_key_require", 63);
                                        mActivity.startActivityForResult(intent, REQUEST_CODE_SCAN);
                                    } else {
                                        ToastUtils.showShort(R.string.please_open_storage_permissions);
                                    }
                                });
                    } else {
                        ToastUtils.showShort(R.string.please_open_camera_permissions);
                    }
                });
    }

    /**
     * 封面照识别，并保存到本地
     */
    public void identIficationPhoto(String coverSavaPath, EditText et_enterprice_name, EditText et_enterprice_number, EditText et_legal_name) {
        // File and multipart part are built on the worker thread; the network call and dialog must
        // then be started on the UI thread, which is why the work is split in two hops.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            File file = new File(coverSavaPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The server reads the licence image from the part named "license_image"; the ID card
            // upload uses a different part name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("license_image", file.getName(), requestFile);
            Utils.runOnUiThread(() -> {
                // A destroyed activity would make the dialog and toasts fail, so the whole request
                // is dropped in that case.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
                    waitDialog.showDialog();
                    // The wait dialog is dismissed in onNext, onError and onComplete, so whichever
                    // event arrives first closes it.
                    RxManager.getMethod().identIficationPhoto2(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Object object) {
                                    waitDialog.dismiss();
                                    Logger.d("identIficationCard json", object.toString());
                                    Gson gson = new Gson();
                                    // The untyped response is serialised back to JSON and
                                    // re-parsed so it can be read as a LicenseImageInfoBean.
                                    String localJson = gson.toJson(object);
                                    if (localJson != null) {
                                        LicenseImageInfoBean licenseImageInfoBean = gson.fromJson(localJson, LicenseImageInfoBean.class);
                                        // Any code other than 1000 counts as failure: the toast
                                        // shows the code followed by ")", for example code 2001
                                        // appends "2001)" to the failure message.
                                        if (licenseImageInfoBean != null && licenseImageInfoBean.getCode() != 1000) {
                                            ToastUtils.showShort(mActivity.getString(R.string.scan_license_image_picture_fail) + licenseImageInfoBean.getCode() + ")");
                                            return;
                                        }
                                        if (licenseImageInfoBean != null && licenseImageInfoBean.getCode() == 1000) {
                                            LicenseImageInfoBean.DataBean data = licenseImageInfoBean.getData();
                                            Logger.d("identIficationCard localJson", localJson);
                                            String name = data.getName();//公司名称
                                            String code = data.getCode();
                                            String pers = data.getPers();//法人名称
                                            //中华人民共和国小、大一般纳税人登记证[...]小-纳税人识别号：123456789012345[....]大-纳税人识别号：(1-1)123456789012341234,去除(1-1)
                                            if (code != null) {
                                                code = code.trim();
                                                if (code.contains("1-1") || code.contains("1/1")) {
                                                    code = code.replace("(1-1)", "").replace("(1/1)", "").replace("（1/1）", "")
                                                            .replace("（1-1）", "");
                                                }
                                            }
                                            et_enterprice_name.setText(name);
                                            et_enterprice_number.setText(code);
                                            et_legal_name.setText(pers);
                                            // The licence is sent to storage only after
                                            // recognition succeeded and the cropped file is still
                                            // on disk; the returned URL is what later submissions
                                            // send as businessLicenseImgUrl.
                                            if (FileUtils.isFileExists(new File(coverSavaPath))) {
                                                //保存到服务器,必填
                                                uploadBusinessLicenseImage(coverSavaPath);
                                            }
                                        }
                                    }
                                }


                                @Override
                                public void onError(Throwable e) {
                                    waitDialog.dismiss();
                                    ToastUtils.showShort(mActivity.getString(R.string.scan_idcard_picture_error));
                                    Logger.d("identIficationCard onError", e.getMessage());

                                }

                                @Override
                                public void onComplete() {
                                    waitDialog.dismiss();
                                    Logger.d("identIficationCard onComplete", "onComplete");

                                }

                            });
                }
            });
        });

    }

    /**
     * 根据 tag 区分是拍照结果还是相册选择的结果
     */
    public void setResult(Intent data, EditText editTextidNumber, EditText editTextLegalName, Button btnIdentify) {
        // A tag of "1" marks a gallery pick; any other value, including a missing extra, is
        // treated as a camera result.
        String choosePhotoTag = data.getStringExtra("choose_photo_front_or_back");

        String frontImageUrl = data.getStringExtra("extra_front_image_source");
        String backImageUrl = data.getStringExtra("extra_back_image_source");
        Logger.d("IdScanActivity", "upLoadResult  frontImageUrl" + frontImageUrl);
        Logger.d("IdScanActivity", "upLoadResult  backImageUrl" + backImageUrl);

        if (choosePhotoTag != null && choosePhotoTag.equals("1")) {//选择图片的结果
            List<String> imageNeedUpdate = new ArrayList<>();

            // Only one picture is uploaded: the front one when present, otherwise the back one; if
            // both are null nothing is uploaded.
            if (frontImageUrl != null) {
                //处理照片选择结果,只传正面照片,默认先传正面照
                imageNeedUpdate.add(frontImageUrl);
                dealImageChooseWay(editTextidNumber, editTextLegalName, btnIdentify, imageNeedUpdate);
            } else if (backImageUrl != null) {
                //处理照片选择结果,只传背面照片,默认先传正面照
                imageNeedUpdate.add(backImageUrl);
                dealImageChooseWay(editTextidNumber, editTextLegalName, btnIdentify, imageNeedUpdate);
            }
            Logger.d("IdScanActivity", "upLoadResult");
        } else {
            dealTakePictureWay(data, editTextidNumber, editTextLegalName, btnIdentify);
        }
    }

    /**
     * 处理拍照结果，回显，并处理是否正反面已经识别的功能
     */
    private void dealTakePictureWay(Intent data, EditText editTextidNumber, EditText editTextLegalName, Button btnIdentify) {
        // The file is expected in the external cache directory as front.jpg; its absence only
        // triggers a toast, while the recognised fields are still applied.
        String filePathName = mActivity.getExternalCacheDir() + File.separator + "front.jpg";
        File file = new File(filePathName);
        boolean exist = FileUtils.isFileExists(file);
        // A non-null name extra is taken as proof that the front side was recognised; without it
        // no field is touched and only a log line is written.
        if (data.getStringExtra("extra_name") != null) {//正面拍的
            String name = data.getStringExtra("extra_name");
            String number = data.getStringExtra("extra_number");
            String nation = data.getStringExtra("extra_nation");
            String address = data.getStringExtra("extra_address");
            String sex = data.getStringExtra("extra_sex");
            String birthday = data.getStringExtra("extra_birthday");
            // Nation, address, sex and birthday are kept in view data rather than in widgets, so
            // commitEnterpriseInfoNew can send them later.
            EnterpriseCertificateLegalPersonViewData viewData = mActivity.getViewData();
            viewData.nation = nation;
            viewData.address = address;
            viewData.sex = sex;
            viewData.birthday = birthday;
            editTextidNumber.setText(number);
            editTextLegalName.setText(name);
            if (!exist) {
                ToastUtils.showShort("证件照不存在");
            }
        } else {//正面没拍
            LogUtils.d("1729   正面识别失败");
        }
    }


    /**
     * 图库选择的处理逻辑，只需要识别正面
     */
    private void dealImageChooseWay(EditText editTextidNumber, EditText editTextLegalName, Button btnIdentify, List<String> imageNeedUpdate) {
        //处理图片上传服务器
        upLoadResult(imageNeedUpdate.get(0), editTextidNumber, editTextLegalName, btnIdentify);
    }


    /**
     * 上传身份证照片进行识别
     */
    private void upLoadResult(String path, EditText editTextidNumber, EditText editTextLegalName, Button btnIdentify) {
        // Same two-hop pattern as the licence upload, but the image goes under the part name
        // "image_file" to the ID card recognition endpoint.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image_file", file.getName(), requestFile);
            //异步处理流程
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
                    waitDialog.showDialog();
                    RxManager.getMethod().identIficationPhoto(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Object object) {
                                    waitDialog.dismiss();
                                    Logger.d("identIficationCard json", object.toString());
                                    Gson gson = new Gson();
                                    String localJson = gson.toJson(object);
                                    if (localJson != null) {
                                        IdCardInfoBean idCardInfoBean = gson.fromJson(localJson, IdCardInfoBean.class);
                                        // Code 1000 is the only success value; other codes show a
                                        // toast ending with the code and ")" and leave all fields
                                        // unchanged.
                                        if (idCardInfoBean != null && idCardInfoBean.getCode() != 1000) {
                                            ToastUtils.showShort(mActivity.getString(R.string.scan_idcard_picture_fail) + idCardInfoBean.getCode() + ")");
                                            return;
                                        }
                                        if (idCardInfoBean != null && idCardInfoBean.getCode() == 1000) {
                                            IdCardInfoBean.DataBean data = idCardInfoBean.getData();
                                            Logger.d("identIficationCard localJson", localJson);
                                            String name = data.getName();
                                            String number = data.getNumber();
                                            String nation = data.getNation();//nation==汉
                                            String address = data.getAddress();
                                            String sex = data.getSex();
                                            // Number and name go to the visible fields; address,
                                            // sex and nation go to view data, overwriting any
                                            // values from an earlier scan.
                                            editTextidNumber.setText(number);
                                            editTextLegalName.setText(name);
                                            mActivity.getViewData().address = address;
                                            mActivity.getViewData().sex = sex;
                                            mActivity.getViewData().nation = nation;
                                            String birthday = data.getBirthday();
                                            // Birthday is replaced only when non-empty, so a value
                                            // from an earlier scan survives a response that lacks
                                            // it.
                                            if (!CommonUtils.isEmpty(birthday)) {
                                                mActivity.getViewData().birthday = birthday;
                                            }
                                        }
                                    }
                                }


                                @Override
                                public void onError(Throwable e) {
                                    waitDialog.dismiss();
                                    ToastUtils.showShort(mActivity.getString(R.string.scan_idcard_picture_error));
                                    Logger.d("identIficationCard onError", e.getMessage());

                                }

                                @Override
                                public void onComplete() {
                                    waitDialog.dismiss();
                                    Logger.d("identIficationCard onComplete", "onComplete");

                                }

                            });
                }
            });
        });
    }


    /**
     * 上传统一社会信用代码扫描图片
     */
    public void uploadBusinessLicenseImage(String savePathCoverTmp) {
        // Builds the encrypted descriptor {"saveType":"4"} on the worker thread, then uploads it
        // together with the licence file.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("saveType", "4");//图片类型：营业执照
            String s = new Gson().toJson(map);
            String random = RandomUtil.getRandom(16);//对值进行加密
            String key;
            // If AES encryption throws, value stays null and the request is still built and sent
            // with a null value.
            String value = null;
            try {
                value = AESOperator.getInstance().encrypt(random, s, APP_SECRET);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // If SM2 encryption throws IOException, key is set to null and the request still
                // goes out.
                key = SM2Utils.encrypt(Util.hexToByte(SM2_PUBLIC_KEY), random.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
                key = null;
            }
            Map<String, String> post = new HashMap<>();
            post.put("key", key);
            post.put("value", value);
            File file = new File(savePathCoverTmp);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The licence file travels under the part name "file", beside the key and value
            // fields.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            //异步处理流程
            Utils.runOnUiThread(() -> {

                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().uploadIdFile(post, body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // The progress display is turned off because this upload runs
                                    // right after recognition, which already showed its own wait
                                    // dialog.
                                    setShowProgress(false);
                                }

                                @Override
                                public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                                    String data = uploadFileBean.getData();
                                    // Stores the returned storage URL; commitEnterpriseInfoNew
                                    // sends this field as businessLicenseImgUrl, so it stays null
                                    // if this upload has not succeeded yet.
                                    mActivity.getViewData().businessLicenseImgUrl = data;
                                    // Temporary crop images are removed only after a successful
                                    // upload; the outcome is only logged.
                                    if (FaceUtil.clearImageTmp()) {
                                        Logger.d("相册截取的照片删除成功");
                                    } else {
                                        Logger.d("相册截取的照片未删除");
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {
                                    super.onFailure(msg);
                                    ToastUtils.showShort(msg);
                                }
                            });
                }
            });
        });
    }


    /**
     * Same camera-then-storage permission chain as identifyFront, ending in the liveness capture
     * activity instead of the scanner.
     */
    public void faceIdentify() {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .compose(RxUtil.<Boolean>lifeCycle(mActivity))
                .subscribe(hasCameraPermission -> {

                    if (hasCameraPermission) {//申请成功
                        new RxPermissions(mActivity)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .compose(RxUtil.<Boolean>lifeCycle(mActivity))
                                .subscribe(granted -> {
                                    if (granted) {

                                        //启动活体检测
                                        Intent intent = new Intent(mActivity, MotionLivenessActivity.class);
                                        // --------------------设置交互式活体设置参数
                                        // 获取难度
                                        int difficulty = PreferenceUtil.getDifficulty();
                                        // Difficulty and voice prompts come from stored
                                        // preferences, so a change there affects the next liveness
                                        // run.
                                        intent.putExtra("extra_difficulty", difficulty);
                                        // 获取是否需要语音
                                        boolean voice = PreferenceUtil.isInteractiveLivenessVoiceOn();
                                        intent.putExtra("extra_voice", voice);
                                        // 动作序列
                                        int[] list = new int[]{0, 3};
                                        // The action sequence and identifyCode are fixed values
                                        // handed to the liveness activity; its result returns
                                        // under request code 0.
                                        intent.putExtra("extra_sequences", list);
                                        intent.putExtra("identifyCode", 0);
                                        mActivity.startActivityForResult(intent, 0);
                                    } else {
                                        ToastUtils.showShort(R.string.please_open_storage_permissions);
                                    }
                                });
                    } else {
                        ToastUtils.showShort(R.string.please_open_camera_permissions);
                    }
                });
    }


    /**
     * 法人认证(提交一对一判断)
     *
     * @param isIntentNextActivity 是否进入下一个界面
     */
    public void commitEnterpriseInfoNew(boolean isIntentNextActivity, EditText editTextEnterpriseName, EditText editTextCreditCode,
                                        EditText editTextLegalName, EditText editTextLegalIdNumber, int companyType, String businessImagePathSavedCropped) {
        // All four inputs are trimmed here on the UI thread, before the worker task starts, so
        // later edits to the fields do not affect this submission.
        String companyName = editTextEnterpriseName.getText().toString().trim();
        String creditCode = editTextCreditCode.getText().toString().trim();
        String legalPersonName = editTextLegalName.getText().toString().trim();
        String legalPersonIdCard = editTextLegalIdNumber.getText().toString().trim();
        EnterpriseCertificateLegalPersonViewData viewData = mActivity.getViewData();
        // Maps recognised sex text to the numeric code sent to the server: text containing 男 gives
        // 1, containing 女 gives 2; the second check wins if both occur, and neither leaves intSex
        // as it was.
        if (!CommonUtils.isEmpty(viewData.sex)) {
            if (viewData.sex.contains("男")) {
                viewData.intSex = 1;
            }
            if (viewData.sex.contains("女")) {
                viewData.intSex = 2;
            }
        }
        // With jumpPage 0 the typed ID number becomes the card number; for other pages cardNo
        // keeps whatever view data already held.
        if (viewData.jumpPage == 0) {
            viewData.cardNo = legalPersonIdCard;
        }
        // Passing false marks the applicant as not the legal person; the value is never set back
        // to 1 here, so it also shapes the failure handling below.
        if (!isIntentNextActivity) {
            viewData.isLegalPerson = 0;
        }
        // Fields are gathered from view data inside the worker task, so values written by
        // recognition or upload callbacks before this point are the ones sent.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("legalRepresentativeId", legalPersonIdCard + "");//法定代表人证件号
            map.put("legalPerson", viewData.isLegalPerson + "");//是否法人 1法人;0不是法人
            map.put("legalPersonName", legalPersonName);
            map.put("companyType", companyType + "");//客户类型

            map.put("businessLicenseImgUrl", viewData.businessLicenseImgUrl);
            map.put("businessLicenseNumber", creditCode);
            map.put("address", viewData.address);
            map.put("birthday", viewData.birthday);
            map.put("cardNo", viewData.cardNo);//证件号码
            map.put("nationality", viewData.nation);
            map.put("sex", viewData.intSex + "");//1男;2女
            map.put("companyName", companyName);//企业名称


            final Observable<BaseResponse<Object>> observable;
            // A HashMap gives no field order, so the JSON key order may differ between runs; the
            // server side decrypts and parses it as a whole.
            String s = new Gson().toJson(map);
            //对值进行加密
            String random = RandomUtil.getRandom(16);
            String key;
            String value = null;
            try {
                value = AESOperator.getInstance().encrypt(random, s, APP_SECRET);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                key = SM2Utils.encrypt(Util.hexToByte(SM2_PUBLIC_KEY), random.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
                key = null;
            }
            Map<String, String> post = new HashMap<>();
            post.put("key", key);
            post.put("value", value);
            List<String> list = new ArrayList<>();
            list.add(businessImagePathSavedCropped);
            Map<String, RequestBody> params = new LinkedHashMap<>();
            // With no cropped image a single part with an empty name and empty body is sent
            // instead of a file; showCheckTipsDialog takes this path by passing null.
            if (CommonUtils.isEmpty(businessImagePathSavedCropped)) {
                params.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            } else {
                for (int i = 0; i < list.size(); i++) {
                    String file1 = list.get(i);
                    File file = new File(file1);
                    // The map key carries the file name inside the part name; for a path ending in
                    // crop.jpg the key becomes file"; filename="crop.jpg.
                    params.put("file" + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }
            // The Observable is created on the worker thread but subscribed on the UI thread
            // below, after the activity check.
            observable=RxManager.getMethod().commitEnterprise(post, params);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    observable.compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object object, String msg) {
                                    if (isIntentNextActivity) {
                                        // The legal-person path goes straight to the status page,
                                        // passing company type, a back-to-home flag, code 30 and
                                        // the current legal-person flag.
                                        ActivityStartManager.startActivity(mActivity, SubmitStatusPageActivity.class, "companyType", companyType, "isBackHomePage", true, "code", 30,"isLegalPerson",mActivity.getViewData().isLegalPerson);
                                    }else {
                                        // In the non-legal-person path the response body is taken
                                        // as the new company id, which startManualCheckActivity
                                        // and commitEnterpriseInfo both read later.
                                        mActivity.getViewData().companyId = object.toString();//保存companyId
                                        startManualCheckActivity(companyName, creditCode);
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {
                                    super.onFailure(msg);
                                    // The "already registered" text from the server has its own
                                    // dialog and never leads to manual review.
                                    if (!CommonUtils.isEmpty(msg) && msg.contains("此机构已被注册")) {
                                        showAlreadlyRegisterDialog(1200025);
                                    } else {
                                        // Without this return a failed non-legal-person
                                        // resubmission would reopen the tips dialog, whose button
                                        // starts that same resubmission again.
                                        if (mActivity.getViewData().isLegalPerson == 0) {//不是法人代表的时候，不跳转
                                            return;
                                        }
                                        showCheckTipsDialog(companyName, creditCode);
                                    }
                                }

                                @Override
                                public int onGetCode(int code) {
                                    // Records the server code before the default handling runs;
                                    // showCheckTipsDialog reads it to stay silent for 1200025.
                                    mActivity.getViewData().resultCode = code;
                                    return super.onGetCode(code);
                                }
                            });
                }
            });
        });
    }

    /**
     * Only code 1200025 shows the dialog; any other code is ignored. The dialog cannot be
     * cancelled by tapping outside it, its positive button dials the support number, and its
     * negative handler is empty.
     */
    final void showAlreadlyRegisterDialog(int resultCode) {
        if (resultCode == 1200025) {
            new IosStyleDialog(mActivity).builder()
                    .setTitle("温馨提示").setCancelable(false).setMsg("抱歉,机构已被注册，请联系客服处理").
                    setPositiveButton("联系客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhoneUtils.dial("4000000000");
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
    }

    /**
     * 法人认证失败，走人工认证渠道
     */
    public void commitEnterpriseInfo(String businessImagePathSavedCropped, EditText editTextEnterpriseName, EditText editTextCreditCode) {
        // Values are read on the UI thread before the worker task starts, for use in the failure
        // dialog.
        String companyName = editTextEnterpriseName.getText().toString().trim();
        String creditCode = editTextCreditCode.getText().toString().trim();

        // Sends only the company id produced by an earlier non-legal-person submission, so that
        // call must have succeeded first or a null id is encrypted.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("companyId", mActivity.getViewData().companyId);//企业id
            String s = new Gson().toJson(map);
            //对值进行加密
            String random = RandomUtil.getRandom(16);
            String key;
            String value = null;
            try {
                value = AESOperator.getInstance().encrypt(random, s, APP_SECRET);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                key = SM2Utils.encrypt(Util.hexToByte(SM2_PUBLIC_KEY), random.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
                key = null;
            }
            Map<String, String> post = new HashMap<>();
            post.put("key", key);
            post.put("value", value);
            // new File throws NullPointerException for a null path, so callers must pass the
            // cropped licence path here.
            File file = new File(businessImagePathSavedCropped);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().notLegalCommitEnterpriseInfo(post, body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                                    // On success the status page always gets 1 as the legal-person
                                    // flag, whatever view data holds, and the company type from
                                    // view data.
                                    ActivityStartManager.startActivity(mActivity, SubmitStatusPageActivity.class, "companyType", mActivity.getViewData().companyType, "isBackHomePage", true, "code", 30,"isLegalPerson",1);
                                }

                                @Override
                                public void onFailure(String msg) {
                                    super.onFailure(msg);
                                    if (!CommonUtils.isEmpty(msg) && msg.contains("此机构已被注册")) {
                                        showAlreadlyRegisterDialog(1200025);
                                    } else {
                                        // Unlike commitEnterpriseInfoNew, any other failure here
                                        // always reopens the tips dialog, whatever the
                                        // legal-person flag is.
                                        showCheckTipsDialog(companyName, creditCode);
                                    }
                                }

                                @Override
                                public int onGetCode(int code) {
                                    mActivity.getViewData().resultCode = code;
                                    return super.onGetCode(code);
                                }
                            });
                }
            });
        });
    }


    /**
     * 弹框提示，使用人工识别通道
     */

    final void showCheckTipsDialog(String companyName, String creditCode) {
        // 1200025 is already handled by the "already registered" dialog, so this second dialog is
        // suppressed to avoid showing two.
        if (mActivity.getViewData().resultCode == 1200025) {
            return;
        }
        new IosStyleDialog(mActivity).builder()
                .setTitle("温馨提示").setMsg(mActivity.getString(R.string.use_manual_audit_channel)).
                setPositiveButton(mActivity.getString(R.string.people_check), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With jumpPage 0 there is no company id yet, so the data is first
                        // resubmitted as a non-legal person without an image; its success stores
                        // the id and then opens manual review.
                        if (mActivity.getViewData().jumpPage==0){
                            commitEnterpriseInfoNew(false,mActivity.etEnterpriseName,mActivity.etCreditCode,mActivity.etLegalName,mActivity.etLegalIdNumber,mActivity.getViewData().companyType,null);
                        }else {
                            // On other pages the company id is assumed to exist already, so manual
                            // review opens directly.
                            startManualCheckActivity(companyName, creditCode);
                        }
                    }
                }).setNegativeButton(mActivity.getString(R.string.retry), new View.OnClickListener() {
            // Retry only resets the static liveness failure counter; starting a new attempt is
            // left to the screen.
            @Override
            public void onClick(View v) {
                //清空活体检测失败的次数
                FACE_FAIL_COUNT = 0;
            }
        })
                .show();
    }

    /**
     * 进入人工识别界面
     */
    final void startManualCheckActivity(String companyName, String creditCode) {
        // Manual review receives the company id from view data and the trimmed name and credit
        // code, and is flagged as an enterprise check.
        Intent intent = new Intent(mActivity, ManualCheckActivity.class);
        intent.putExtra("companyId", mActivity.getViewData().companyId);
        intent.putExtra("enterpriseName", companyName);
        intent.putExtra("creditCode", creditCode);
        intent.putExtra("enterpriseCheck", true);//是否是机构
        mActivity.startActivity(intent);
    }

    /**
     * The counter is static and so would outlive this screen; resetting it here keeps the next
     * screen instance from starting with an old count.
     */
    public void onDestroy() {
        FACE_FAIL_COUNT = 0;
    }
}

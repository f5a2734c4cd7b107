/*
 * Collects a person's name, ID number and phone, fills the ID fields from a scanned or
 * gallery-chosen card image, and turns a face recognition result into a verification submission.
 * That submission is a chain: upLoadResult uploads the image at the DataUtil path, its returned id
 * goes to uploadImage, which uploads picOneUrl, and commitId then sends both returned ids with the
 * form fields. Each step builds its payload on the single-thread pool and starts the network call
 * back on the UI thread, and only while the activity is not destroyed. The static FACE_FAIL_COUNT
 * is shared by all instances and is reset in onDestroy.
 */
package com.sellevo.signedblock.mine.certificate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.body.FaceBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.EnterpriseCcieDialog;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.mine.manualcheck.AuthInfoUploadSuccessActivity;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.presenter.IdPresenter;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.IdScanViewData;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IdScanActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to route results: card scan, face recognition, and
     * gallery pick (PHOTO_REQUEST_FRONT_GALLERY below).
     */
    private static final int REQUEST_CODE_SCAN = 2;
    private static final int IDENTIFY_CODE = 0;
    // 上传参数加密所用的密钥
    private static final String AUTH_KEY = "YOUR_AUTH_KEY";
    // SM2 公钥
    private static final String PUBLIC_KEY = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
    /**
     * Static, so it counts failed submissions across instances until onDestroy resets it; commitId
     * acts when it reaches exactly 3.
     */
    static int FACE_FAIL_COUNT = 0;
    @BindView(R.id.et_id_name)
    EditText etIdName;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_agreement_id_card)
    TextView mAgree;

    /**
     * The presenter gets this activity and does the commit, camera start and result parsing on its
     * behalf.
     */
    private IdPresenter mPresenter = new IdPresenter(this);
    /**
     * Holds checkType, read in initData and sent inside the FaceBody built in commitId.
     */
    private IdScanViewData mViewData = new IdScanViewData();
    /**
     * Kept so onResume can close the chooser after the picker or camera returns.
     */
    private BottomSheetDialog mDialog;
    private static final int PHOTO_REQUEST_FRONT_GALLERY = 3;
    /**
     * Flipped by confirmAgreement; btn_next commits only while this is false.
     */
    private boolean mAgreement;
    
    /**
     * authType is read back in commitId (default -1) and checkType in initData (default 0); no
     * socialCreditCode extra is put here, so commitId reads null for it on an intent built by this
     * method.
     */
    public static void open(Context context, int type, int checkType) {
        Intent intent = new Intent(context, IdScanActivity.class);
        intent.putExtra("authType", type);
        intent.putExtra("checkType", checkType);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("个人认证");
    }

    public IdScanViewData getViewData() {
        return mViewData;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_id_scan2;
    }

    @Override
    protected void initData() {
        // With no checkType extra this is 0.
        mViewData.checkType = getIntent().getIntExtra("checkType", 0);
        PreferenceUtil.init(this);
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
        // Only the name and ID number fields get the emoji filter; the phone field has none.
        etIdName.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        etIdNumber.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
    }

    @OnClick( {R.id.btn_next, R.id.img_scan_id_number, R.id.tv_agreement_id_card, R.id.tv_register_protocol})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_next:// 下一步
                // While mAgreement is true the commit is skipped and a toast asks the user to
                // agree instead.
                if (!mAgreement){
                    mPresenter.commit(etIdName, etPhoneNumber, etIdNumber);
                }else {
                    Toaster.showShort(getString(R.string.please_agree_protocol));
                }
                break;
            case R.id.img_scan_id_number:// 扫描身份证正面号码
                chooseIdentifyFrontImage();
                break;
            case R.id.tv_agreement_id_card:
                confirmAgreement();
                break;
            case R.id.tv_register_protocol:
                YqlIntentUtils.startAuthAgreement(this);
                break;
            default:
                break;
        }
    }

    /**
     * 选择身份证正面
     */
    private void chooseIdentifyFrontImage() {
        // A new sheet is built on every tap and replaces the old reference; the gallery choice
        // starts the selector with request code 3, the camera choice goes through the presenter.
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(R.layout.dialog_picture_choose);
        TextView tvGallery = mDialog.findViewById(R.id.tv_gallery);
        TextView tvTakePicture = mDialog.findViewById(R.id.tv_take_picture);
        tvGallery.setOnClickListener(v -> {
            YqlIntentUtils.startPhotoSelector(mActivity, 1,
                    PHOTO_REQUEST_FRONT_GALLERY);
        });
        tvTakePicture.setOnClickListener(v -> {
            //拍照
            selectTakeFrontPicture();
        });
        mDialog.show();
    }

    private void selectTakeFrontPicture() {
        //拍照
        mPresenter.identifyFront();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sheet stays open while the picker or camera is shown and is closed once this
        // activity resumes.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored, for every request code.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN:// 扫描身份证号码
                    mPresenter.setResult(data, etIdName, etIdNumber, btnNext);
                    break;
                // The full image path is taken from DataUtil, not from the result; only picOneUrl
                // comes from the intent extras.
                case IDENTIFY_CODE:
                    // 人脸识别
                    Logger.d("IdScanActivity", "人脸识别结果");
                    String picHoleUrl = DataUtil.getFaceRecognitionPath(mActivity);
                    String picOneUrl = data.getStringExtra("picOneUrl");
                    LogUtils.d("1502=   " + picOneUrl);
                    upLoadResult(picHoleUrl, picOneUrl);
                    break;
                // A gallery pick is compressed first and then reaches the same presenter call as a
                // scan, through lubanCompress.
                case PHOTO_REQUEST_FRONT_GALLERY:
                    dealResultData(data, "extra_front_image_source");
                    break;
                default:
                    break;
            }
        }
    }

    private void dealResultData(Intent data, String extraFrontImageSource) {
        // The selector result becomes a list of paths, which lubanCompress handles along with the
        // original intent.
        List<String> selectPhoto = YqlIntentUtils.convertPhotoSelectorResult(data);
        lubanCompress(selectPhoto, data, extraFrontImageSource);
    }

    private void lubanCompress(List<String> variable, Intent data, String extraFrontImageSource) {
        // Compressed copies are written under getPath(); with ignoreBy(100), files of at most 100
        // KB are passed back uncompressed.
        Luban.with(this)
                .load(variable)                                   //传人要压缩的图片列表
                .ignoreBy(100)                                  //降低压缩的阈值，防止压缩后过小
                .setTargetDir(getPath())                        //缓存压缩图片路径
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are not compressed; "IMG.GIF" is lowercased to
                        // "img.gif", ends in ".gif", and is excluded, while "a.jpg" passes.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d(TAG, "onSuccess=" + file.getAbsolutePath());
                        // The compressed path is written into the same intent under the given key,
                        // plus the flag "1", so the presenter reads it as the front image exactly
                        // as for a scan result.
                        data.putExtra(extraFrontImageSource, file.getAbsolutePath());
                        Logger.d("PhotoSelectorResult", "takePicturePath" + file.getAbsolutePath());
                        data.putExtra("choose_photo_front_or_back", "1");
                        mPresenter.setResult(data, etIdName, etIdNumber, btnNext);
                    }

                    // A compression error is shown to the user, and the ID fields stay as they were.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, "onError=" + e);
                        Toaster.showShort("图片压缩失败，请重新选择");
                    }

                }).launch();
    }

    /**
     * 上传人脸识别结果
     */
    private void upLoadResult(String picHoleUrl, String picOneUrl) {
        // Runs off the UI thread: builds {"saveType":"3"}, encrypts it with a random 16-character
        // AES key and AUTH_KEY, then encrypts that key with SM2 under PUBLIC_KEY. If either step
        // throws, the trace is printed and the field is sent as null, since HashMap accepts null
        // values.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> bizMap = new HashMap<>();
            bizMap.put("saveType", "3");
            Gson gson = new Gson();
            String bizjson = gson.toJson(bizMap);

            // AES密钥
            String aesKey = RandomUtil.getRandom(16);
            // AES加密模块
            String aesEnText = null;
            try {
                AESOperator.getInstance();
                aesEnText = AESOperator.encrypt(aesKey, bizjson, AUTH_KEY);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            String sm2Random = null;
            try {
                sm2Random = SM2Utils.encrypt(Util.hexToByte(PUBLIC_KEY), aesKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> map = new HashMap<>();

            map.put("key", sm2Random);
            map.put("value", aesEnText);

            // The file at the DataUtil path is sent as a multipart part named "file" with its own
            // file name.
            File file = new File(picHoleUrl);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            Utils.runOnUiThread(() -> {
                // If the activity was destroyed while encrypting, the upload is skipped with no
                // message.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .uploadSingleFileOld(map, body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onSuccess(UploadFileBean idCardBean, String msg) {
                                    // The server's id for the first image is carried into
                                    // uploadImage; if picOneUrl is null the chain stops here with
                                    // a failure toast.
                                    String id = idCardBean.getId();
                                    Logger.d("IdScanActivity onSuccess", "idCardBean.getId" + id);
                                    if (picOneUrl != null) {
                                        uploadImage(id, picOneUrl);
                                        Logger.d("IdScanActivity onSuccess", "idCardBean picOneUrl" + picOneUrl);
                                    } else {
                                        Toaster.showShort("人脸识别失败");
                                    }
                                }
                            });
                }
            });
        });
    }


    /**
     * 上传图片
     */
    final void uploadImage(String picHoleUrl, String picOneUrl) {
        // Builds the same encrypted key/value pair as upLoadResult, with a fresh random AES key.
        // Despite its name, the first parameter holds the id returned by the first upload and is
        // passed untouched to commitId together with the id this upload returns.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> bizMap = new HashMap<>();
            bizMap.put("saveType", "3");
            Gson gson = new Gson();
            String bizjson = gson.toJson(bizMap);
            // AES密钥
            String aesKey = RandomUtil.getRandom(16);
            // AES加密模块
            String aesEnText = null;
            try {
                AESOperator.getInstance();
                aesEnText = AESOperator.encrypt(aesKey, bizjson, AUTH_KEY);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            String sm2Random = null;
            try {
                sm2Random = SM2Utils.encrypt(Util.hexToByte(PUBLIC_KEY), aesKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> map = new HashMap<>();

            map.put("key", sm2Random);
            map.put("value", aesEnText);

            File file = new File(picOneUrl);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .uploadSingleFileOld(map, body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onSuccess(UploadFileBean idCardBean, String msg) {
                                    String id = idCardBean.getId();
                                    // commitId gets the first upload's id and then this one's.
                                    commitId(picHoleUrl, id);
                                }
                            });
                }
            });
        });
    }

    /**
     * 提交identifyId
     */
    final void commitId(String picHoleUrl, String id) {
        // Shows a non-cancelable progress dialog, then reads the ID number, phone and intent
        // extras on the UI thread before handing off to the pool. The FaceBody is built and
        // encrypted by CustomEncryptUtil off the main thread, and the request runs on the UI
        // thread only if the activity is still alive.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View inflate = View.inflate(this, R.layout.dialog_deposit_certificating, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.show();
        String trim = etIdNumber.getText().toString().trim();
        int authType = getIntent().getIntExtra("authType", -1);
        String socialCreditCode = getIntent().getStringExtra("socialCreditCode");
        String telephone = etPhoneNumber.getText().toString().trim();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            FaceBody faceBody = new FaceBody(picHoleUrl, id,trim, authType, socialCreditCode, mViewData.checkType, telephone);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(faceBody);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .faceResult( globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<CertificateBean>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // The dialog built above is already showing, so the callback's
                                    // own progress display is turned off.
                                    setShowProgress(false);
                                }

                                @Override
                                public void onSuccess(CertificateBean certificateBean, String msg) {
                                    int type = certificateBean.getAuthType();
                                    Logger.d("IdScanActivity", "type" + type);
                                    alertDialog.dismiss();
                                    // An authType of 1 goes straight to MainActivity; any other
                                    // value shows the enterprise certificate dialog first and
                                    // opens MainActivity when that dialog is dismissed.
                                    if (type == 1) {
                                        Toaster.showShort(mActivity.getString(R.string.authentication_is_successful));
                                        MainActivity.open(mActivity);
                                        Logger.d("IdScanActivity", "PersonCcieDialog" + type);
                                    } else {
                                        Logger.d("IdScanActivity", "PersonCcieDialog2" + type);
                                        Toaster.showShort(mActivity.getString(R.string.enterprise_certification_successful));
                                        Dialog dialog = new EnterpriseCcieDialog(mContext, certificateBean).showDialog();
                                        // A cancel also dismisses, so this one listener covers both.
                                        dialog.setOnDismissListener(dialogInterface -> {
                                            MainActivity.open(IdScanActivity.this);
                                        });
                                    }

                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    // Dismissing an already dismissed dialog does nothing, so
                                    // closing it here and in onSuccess or onFailure is harmless.
                                    if (alertDialog != null) {
                                        alertDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {
                                    super.onFailure(msg);
                                    // Failures with authType 2 are not counted.
                                    if (authType != 2) {
                                        FACE_FAIL_COUNT++;
                                        // Only the third failure opens the status 2 screen; later
                                        // failures make the count 4, 5 and so on, which never
                                        // equals 3 again.
                                        if (FACE_FAIL_COUNT == 3) {
                                            Intent intent = new Intent(mActivity, AuthInfoUploadSuccessActivity.class);
                                            intent.putExtra("status", 2);
                                            mActivity.startActivity(intent);
                                        }
                                    }
                                    if (alertDialog != null) {
                                        alertDialog.dismiss();
                                    }
                                }
                            });
                }
            });
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this reset, a new instance would inherit the count and could reach 3 sooner.
        FACE_FAIL_COUNT = 0;
    }

    /**
     * Toggles mAgreement and swaps the background: true becomes false with the "selected" image,
     * false becomes true with the "select" image.
     */
    private void confirmAgreement(){
        if (mAgreement){
            mAgree.setBackgroundResource(R.mipmap.selected);
            mAgreement = false;
        }else {
            mAgree.setBackgroundResource(R.mipmap.select);
            mAgreement = true;
        }
    }
}

/*
 * Screen for uploading an official letter image and submitting enterprise authentication data, in
 * one of two modes chosen by the legalPersonIsCompanyType intent extra. With a value of 1, the
 * user picks up to three proof photos, from the gallery or one from the camera, into a grid; each
 * local path is handed straight to the presenter, and submitApplyData sends
 * mViewData.officialLetterList. With any other value, the user picks one letter image, Luban
 * compresses it, the presenter receives the compressed path, and submitData sends fileId/fileUrl
 * with the typed name and position. Both submit paths build the request on a worker thread: they
 * serialize a map to JSON, AES-encrypt it under a fresh random key, and SM2-encrypt that key. They
 * then post the result through commitEnterprise on the UI thread.
 */
package com.sellevo.signedblock.mine.certificate;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.adapter.AddPictureAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.ApplyDataObject;
import com.sellevo.signedblock.bean.OfficialLetterObject;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.presenter.OfficialLetterUploadPresenter;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.OfficialLetterUploadViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Members used here but not declared (mActivity, mBaseTvTitle, TAG, toast, getPath,
 * WaitDialog(...)) are inherited from BaseActivity or its ancestors.
 */
public class OfficialLetterUploadActivity extends BaseActivity {

    /**
     * This template link, the letter area and its upload label are shown only when
     * legalPersonIsCompanyType is not 1 (see initData).
     */
    @BindView(R.id.ll_view_template)
    LinearLayout ll_view_template;
    @BindView(R.id.ll_official_letter_area_layout)
    LinearLayout ll_official_letter_area_layout;
    @BindView(R.id.tv_official_letter_upload)
    TextView tv_official_letter_upload;
    @BindView(R.id.iv_official_letter)
    ImageView ivOfficialLetter;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Holds the name/position inputs that submitData validates and sends; initData hides it in
     * company mode.
     */
    @BindView(R.id.cl_employee_info)
    ConstraintLayout cl_employee_info;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_position)
    EditText etPosition;
    /**
     * The presenter receives this activity and can reach mViewData through getViewData(). In this
     * class, mViewData's fileUrl, fileId, officialLetterList and netImageUrlList are only read, or
     * trimmed on delete.
     */
    private OfficialLetterUploadPresenter mPresenter = new OfficialLetterUploadPresenter(this);
    private OfficialLetterUploadViewData mViewData = new OfficialLetterUploadViewData();
    private BottomSheetDialog mDialog;
    /**
     * The gallery request code tells onActivityResult which parser to use: 22 for the
     * single-letter path, 33 for the company multi-photo path.
     */
    private static final int REQUEST_CODE_GALLERY = 22;
    private static final int REQUEST_CODE_GALLERY_COMPANY_TYPE = 33;
    /**
     * 1 selects company multi-photo mode; any other value, including the default 0 when the extra
     * is missing, selects single-letter mode.
     */
    private int legalPersonIsCompanyType;

    @BindView(R.id.ll_recyclerView)
    LinearLayout ll_recyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * photoList and selLocalPathList are kept index-parallel: both are appended in the same order
     * and trimmed at the same position on delete.
     */
    public List<PhotoShowListBean> photoList = new ArrayList<>();
    public List<String> selLocalPathList = new ArrayList<>();
    private AddPictureAdapter addPictureAdapter;

    /**
     * Copied once from the intent in initData and forwarded unchanged into the request maps; any
     * of them is null when its extra is absent.
     */
    private String legalRepresentativeId;
    private String legalPerson;
    private String legalPersonName;
    private String companyType;
    private String businessLicenseImgUrl;
    private String businessLicenseNumber;

    private String address;
    private String birthday;
    private String cardNo;
    private String nationality;
    private String sex;
    private String enterpriseName;

    @Override
    protected int getLayout() {
        return R.layout.activity_official_letter_upload;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("公函上传");
        addPhotoAdapter();
    }

    private void addPhotoAdapter() {
        // Four thumbnails per row, filling downward.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        addPictureAdapter = new AddPictureAdapter(photoList, 3);
        recyclerView.setAdapter(addPictureAdapter);

        //监听添加
        addPictureAdapter.setAddDataListener(index -> {
            chooseOfficialLetterImage();
        });

        //监听删除
        addPictureAdapter.setOnClickListenerRemove(v -> {
            // The adapter stores each tile's index under R.id.position, which is used to remove
            // matching entries.
            int position = (int) v.getTag(R.id.position);
            photoList.remove(position);
            selLocalPathList.remove(position);
            // netImageUrlList can be shorter than photoList, so it is trimmed only when the index
            // exists there; otherwise remove would throw IndexOutOfBoundsException.
            if (position < mViewData.netImageUrlList.size()) {
                mViewData.netImageUrlList.remove(position);
            }
            addPictureAdapter.notifyDataSetChanged();
        });

        //监听点击图片
        addPictureAdapter.setOnItemClickListener(v -> {
            int position = (int) v.getTag(R.id.position);
            // The preview opens netImageUrlList at the tapped photoList index, which relies on the
            // two lists lining up.
            ImagePreview.getInstance().setContext(mActivity).setIndex(position).setImageList(mViewData.netImageUrlList).setShowBottomLayout(false).start();
        });
    }

    @Override
    protected void initData() {
        legalPersonIsCompanyType = getIntent().getIntExtra("legalPersonIsCompanyType", 0);
        legalRepresentativeId = getIntent().getStringExtra("legalRepresentativeId");
        legalPerson = getIntent().getStringExtra("legalPerson");
        legalPersonName = getIntent().getStringExtra("legalPersonName");
        companyType = getIntent().getStringExtra("companyType");
        businessLicenseImgUrl = getIntent().getStringExtra("businessLicenseImgUrl");
        businessLicenseNumber = getIntent().getStringExtra("businessLicenseNumber");
        address = getIntent().getStringExtra("address");
        birthday = getIntent().getStringExtra("birthday");
        cardNo = getIntent().getStringExtra("cardNo");
        nationality = getIntent().getStringExtra("nationality");
        sex = getIntent().getStringExtra("sex");
        enterpriseName = getIntent().getStringExtra("enterpriseName");

        // The name field starts out holding the enterprise name; the user can edit it before
        // submitting.
        etName.setText(enterpriseName);
        // With mode 1 the employee form, letter area, upload label and template link are hidden
        // and the photo grid is shown; any other value gives the reverse.
        cl_employee_info.setVisibility(legalPersonIsCompanyType == 1 ? View.GONE : View.VISIBLE);

        ll_recyclerView.setVisibility(legalPersonIsCompanyType == 1 ? View.VISIBLE : View.GONE);
        ll_official_letter_area_layout.setVisibility(legalPersonIsCompanyType == 1 ? View.GONE : View.VISIBLE);
        tv_official_letter_upload.setVisibility(legalPersonIsCompanyType == 1 ? View.GONE : View.VISIBLE);
        ll_view_template.setVisibility(legalPersonIsCompanyType == 1 ? View.GONE : View.VISIBLE);
    }

    public OfficialLetterUploadViewData getViewData() {
        return mViewData;
    }

    @OnClick({R.id.ll_official_letter_area_layout, R.id.tv_click_view_template, R.id.btn_sure})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_official_letter_area_layout:
            case R.id.tv_click_view_template:
                // Both ids share one case, and this inner check tells them apart.
                if (R.id.ll_official_letter_area_layout == view.getId()) {
                    chooseOfficialLetterImage();
                } else if (R.id.tv_click_view_template == view.getId()) {
                    // Opens the template in the PDF viewer with the same screen title.
                    String pdfUrl = "https://files.example/templates/official_letter_template.pdf";
                    YqlIntentUtils.startBrowsePdfActivity(mActivity, pdfUrl, "公函上传");
                }
                break;
            case R.id.btn_sure:
                // Company mode skips the name, position and fileUrl checks; submitApplyData runs
                // its own check on officialLetterList.
                if (legalPersonIsCompanyType == 1) {
                    submitApplyData();
                } else {
                    // Checks run in order (name, position, uploaded fileUrl); the first empty one
                    // shows a toast and stops the submission.
                    if (CommonUtils.isEmpty(etName.getText().toString().trim())) {
                        toast(getString(R.string.input_name));
                        return;
                    }
                    if (CommonUtils.isEmpty(etPosition.getText().toString().trim())) {
                        toast(getString(R.string.please_input_position));
                        return;
                    }
                    if (CommonUtils.isEmpty(mViewData.fileUrl)) {
                        toast("请先上传公函图片");
                        return;
                    }
                    submitData();
                }
                break;
        }
    }


    private void chooseOfficialLetterImage() {
        // A new sheet is built on every call, replacing the previous mDialog reference. It is
        // closed from selectPhotoAlbum, the camera callbacks and onResume.
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(R.layout.dialog_picture_choose);
        TextView tv_gallery = mDialog.findViewById(R.id.tv_gallery);
        TextView tv_take_picture = mDialog.findViewById(R.id.tv_take_picture);
        tv_gallery.setOnClickListener(v -> {
            // The request code picks which branch of onActivityResult will handle the gallery
            // result.
            if (legalPersonIsCompanyType == 1) {
                selectPhotoAlbum(REQUEST_CODE_GALLERY_COMPANY_TYPE);
            } else {
                selectPhotoAlbum(REQUEST_CODE_GALLERY);
            }
        });
        tv_take_picture.setOnClickListener(v -> {
            if (legalPersonIsCompanyType == 1) {
                selectTakePictureCompanyType();
            } else {
                selectTakePicture();
            }
        });
        mDialog.show();
    }

    private void selectPhotoAlbum(int photoAlbumCode) {
        mDialog.dismiss();
        // Company mode allows up to 3 photos per pick; single-letter mode allows 1.
        if (legalPersonIsCompanyType == 1) {
            //相册   一次可选 3 张
            YqlIntentUtils.startPhotoSelector(mActivity, 3, photoAlbumCode);
        } else {
            YqlIntentUtils.startPhotoSelector(mActivity, 1, photoAlbumCode);
        }
    }

    private void selectTakePicture() {
        // Asks for camera and storage permissions; only when they are granted does it open the
        // PictureSelector camera.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                mDialog.cancel();
                PictureSelector.create((Context) mActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                mDialog.dismiss();
                                // Camera results go through the same compression path as gallery
                                // picks, and nothing happens if the list is empty.
                                ArrayList<String> list = YqlIntentUtils.convertPhotoSelectorResultList(result);
                                LogUtils.d("营业执照 相册 takePicturePath a=  ");
                                if (!CommonUtils.isEmpty(list)) {
                                    // A wait dialog is created here and shown by lubanCompress's
                                    // onStart.
                                    lubanCompress(list, WaitDialog(mActivity.getString(R.string.loading_wait)));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                mDialog.cancel();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

    }

    /**
     * Company variant: photos are not compressed; each local path goes straight to the presenter.
     */
    private void selectTakePictureCompanyType() {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                mDialog.cancel();
                PictureSelector.create((Context) mActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                mDialog.dismiss();
                                ArrayList<PhotoShowListBean> imageList = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult2(result);
                                if (imageList == null || imageList.size() == 0) {
                                    return;
                                }
                                LogUtils.d("onActivityResult CHOOSE_REQUEST", "list size" + imageList.size());
                                // Paths are appended and sent to the presenter one by one.
                                // photoList is appended after the loop in the same order, so the
                                // parallel indices still match.
                                for (PhotoShowListBean b : imageList) {
                                    selLocalPathList.add(b.getLocalPath());
                                    mPresenter.commitOfficialLetterPhotoIsCompanyType(b.getLocalPath());
                                }
                                photoList.addAll(imageList);
                                addPictureAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                mDialog.cancel();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Closes a chooser sheet still open after returning from the picker or camera. mDialog is
        // null until the first chooser is shown.
        if (mDialog != null) {
            mDialog.dismiss();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is ignored, so the lists and images stay unchanged.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE_GALLERY:
                    //照片以上文件路径 结果
                    ArrayList<String> selectList = YqlIntentUtils.convertPhotoSelectorResult(data);
                    LogUtils.d("营业执照 拍照 takePicturePath a=  ");
                    if (!CommonUtils.isEmpty(selectList)) {
                        lubanCompress(selectList, WaitDialog(mActivity.getString(R.string.loading_wait)));
                    }
                    break;
                case REQUEST_CODE_GALLERY_COMPANY_TYPE:
                    ArrayList<PhotoShowListBean> imageList = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);
                    // This return has the same effect as break, since nothing follows the switch.
                    if (imageList == null || imageList.size() == 0) {
                        return;
                    }
                    LogUtils.d("onActivityResult CHOOSE_REQUEST", "list size" + imageList.size());
                    for (PhotoShowListBean b : imageList) {
                        selLocalPathList.add(b.getLocalPath());
                        mPresenter.commitOfficialLetterPhotoIsCompanyType(b.getLocalPath());
                    }
                    photoList.addAll(imageList);
                    addPictureAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    private void lubanCompress(List<String> scaleFiles, WaitDialog dialog) {
        // Luban skips compressing files under 100 KB (ignoreBy) and writes its output to
        // getPath().
        Luban.with(this)
                .load(scaleFiles)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression; the suffix check is
                        // case-insensitive, so "a.GIF" is excluded too.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        dialog.showDialog();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The wait dialog is dismissed on both success and error, so it cannot
                        // stay on screen.
                        dialog.dismiss();
                        LogUtils.d(TAG, "onSuccess=" + file.getAbsolutePath());
                        // The presenter gets both image views and the compressed file path for
                        // display and upload.
                        mPresenter.setResult(ivOfficialLetter, ivAdd, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        LogUtils.e(TAG, "onError=" + e);
                        Toaster.showShort("图片压缩失败，请重新选择");
                    }
                }).launch();
    }

    private void submitData() {
        // JSON building and encryption run on the single-thread pool; the Rx subscription is moved
        // back to the UI thread below.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> requestDataMap = new HashMap<>();
            requestDataMap.put("legalRepresentativeId", legalRepresentativeId);
            requestDataMap.put("legalPerson", legalPerson);
            // If no legal person name was passed, the current user's real name is used after
            // passing it through YqlUtils.getRealName.
            requestDataMap.put("legalPersonName", !CommonUtils.isEmpty(legalPersonName) ? legalPersonName : YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()));
            // String concatenation turns a null companyType into the text "null".
            requestDataMap.put("companyType", companyType + "");
            requestDataMap.put("businessLicenseImgUrl", businessLicenseImgUrl);
            requestDataMap.put("businessLicenseNumber", businessLicenseNumber);
            requestDataMap.put("address", address);
            requestDataMap.put("birthday", birthday);
            requestDataMap.put("cardNo", cardNo);
            requestDataMap.put("nationality", nationality);
            requestDataMap.put("sex", sex);
            requestDataMap.put("companyName", enterpriseName);
            // Sends authType 4 here; submitApplyData sends 5.
            requestDataMap.put("authType", 4);
            // Combines the uploaded letter's fileId and fileUrl with the trimmed name and position
            // that click() has already checked are non-empty.
            OfficialLetterObject officialLetterObject = new OfficialLetterObject(mViewData.fileId, mViewData.fileUrl, etName.getText().toString().trim(), etPosition.getText().toString().trim());
            LogUtils.d("officialLetterObject=" + GsonUtils.toJson(officialLetterObject));
            requestDataMap.put("officialLetterData", officialLetterObject);

            // The nested OfficialLetterObject is serialized as a nested JSON object inside the
            // payload.
            String content = new Gson().toJson(requestDataMap);

            // A new random 16-character key is made for each submission. The payload is encrypted
            // with it, and the key itself is sent SM2-encrypted in "key".
            String AESKey = RandomUtil.getRandom(16);
            String requestData = null;
            // On an exception the stack trace is printed, requestData stays null, and the request
            // is still built.
            try {
                requestData = AESOperator.getInstance().encrypt(AESKey, content, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //公钥加密
            String key = null;
            try {
                // The hex string is converted to bytes with Util.hexToByte and used as the SM2
                // public key for encrypting the AES key bytes.
                String publicKey = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
                key = SM2Utils.encrypt(Util.hexToByte(publicKey), AESKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The server receives two fields: "key" (the encrypted AES key) and "value" (the
            // encrypted JSON).
            Map<String, String> params = new HashMap<>();
            params.put("key", key);
            params.put("value", requestData);

            List<String> list = new ArrayList<>();
            list.add(null);
            Map<String, RequestBody> requestBodyParam = new LinkedHashMap<>();
            if (CommonUtils.isEmpty(null)) {
                requestBodyParam.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            } else {
                for (int i = 0; i < list.size(); i++) {
                    File file = new File(list.get(i));
                    requestBodyParam.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }

            // The Observable is only built here; it is subscribed on the UI thread below.
            Observable api = RxManager.getMethod().commitEnterprise(params, requestBodyParam);
            Utils.runOnUiThread(() -> {
                // Skips the subscription when the activity was destroyed while the worker thread
                // was running.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                // RxUtil.schedulers is given the activity, and onStart turns on RxCallback's
                // progress display before the call.
                api.compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        setShowProgress(true);
                    }

                    @Override
                    public void onSuccess(Object baseResponse, String msg) {
                        // On success it opens the status page with extra "code" = 35; this
                        // activity is not finished here.
                        ActivityStartManager.startActivity(OfficialLetterUploadActivity.this.mActivity, SubmitStatusPageNewActivity.class, "code", 35);
                    }
                });
            });

        });
    }

    private void submitApplyData() {
        // Company mode requires at least one entry in officialLetterList before anything is built.
        if (CommonUtils.isEmpty(mViewData.officialLetterList)) {
            Toaster.showShort("请先上传凭证图片");
            return;
        }

        // Same worker-thread and encryption flow as submitData, but with a different payload.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> requestDataMap = new HashMap<>();
            // Unlike submitData, this payload has no legalRepresentativeId or legalPersonName.
            requestDataMap.put("legalPerson", legalPerson);
            requestDataMap.put("companyType", companyType + "");
            requestDataMap.put("businessLicenseImgUrl", businessLicenseImgUrl);
            requestDataMap.put("businessLicenseNumber", businessLicenseNumber);
            requestDataMap.put("address", address);
            requestDataMap.put("birthday", birthday);
            requestDataMap.put("cardNo", cardNo);
            requestDataMap.put("nationality", nationality);
            requestDataMap.put("sex", sex);
            requestDataMap.put("companyName", enterpriseName);
            requestDataMap.put("authType", 5);
            // The whole officialLetterList is wrapped as the officialLetterData field.
            ApplyDataObject applyDataObject = new ApplyDataObject(mViewData.officialLetterList);
            LogUtils.d("ApplyDataObject=" + GsonUtils.toJson(applyDataObject));
            requestDataMap.put("officialLetterData", applyDataObject);

            String content = new Gson().toJson(requestDataMap);

            // A fresh key is generated for this request, independent of any earlier submission.
            String AESKey = RandomUtil.getRandom(16);
            String requestData = null;
            try {
                requestData = AESOperator.getInstance().encrypt(AESKey, content, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //公钥加密
            String key = null;
            try {
                String publicKey = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
                key = SM2Utils.encrypt(Util.hexToByte(publicKey), AESKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<>();
            params.put("key", key);
            params.put("value", requestData);

            List<String> list = new ArrayList<>();
            list.add(null);
            Map<String, RequestBody> requestBodyParam = new LinkedHashMap<>();
            // Builds the same multipart map as submitData before calling commitEnterprise.
            if (CommonUtils.isEmpty(null)) {
                requestBodyParam.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            } else {
                for (int i = 0; i < list.size(); i++) {
                    File file = new File(list.get(i));
                    requestBodyParam.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }

            Observable api = RxManager.getMethod().commitEnterprise(params, requestBodyParam);
            Utils.runOnUiThread(() -> {
                // Skips the subscription if the activity is gone by the time the worker thread
                // finishes.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                api.compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        setShowProgress(true);
                    }

                    @Override
                    public void onSuccess(Object baseResponse, String msg) {
                        // Success leads to the same status page and code as the single-letter
                        // path.
                        ActivityStartManager.startActivity(OfficialLetterUploadActivity.this.mActivity, SubmitStatusPageNewActivity.class, "code", 35);
                    }
                });
            });

        });
    }
}

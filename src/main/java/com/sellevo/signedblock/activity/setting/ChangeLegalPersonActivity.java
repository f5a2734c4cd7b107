/*
 * Lets the user change a company's legal person. It reads the company id and name from the
 * launching intent, picks a new legal person through SelectAdminActivity, and picks a
 * business-licence image from the camera or gallery. Submitting is handed to
 * ChangeLegalPersonPresenter. The chosen person's id and name are stored in the
 * ChangeLegalPersonViewData exposed by getViewData. Each image goes from the PictureSelector
 * callback through Luban compression into the presenter's setResult. Each picker opens only from
 * the granted branch of a permission request.
 */
package com.sellevo.signedblock.activity.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.engine.GlideEngine;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.presenter.ChangeLegalPersonPresenter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.ChangeLegalPersonViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChangeLegalPersonActivity extends BaseActivity {
    /**
     * Only REQUEST_CODE_SEL_LEGAL is matched in onActivityResult; the camera and gallery pickers
     * report back through result callbacks instead of activity results.
     */
    private final static int REQUEST_CODE_TAKE_PICTURE = 11;
    private final static int REQUEST_CODE_GALLERY = 22;
    private final static int REQUEST_CODE_SEL_LEGAL = 33;
    /**
     * The three bound views are filled by ChangeLegalPersonActivity_ViewBinding and stay null
     * until binding has run.
     */
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Created during field initialisation, so the presenter receives this activity before onCreate
     * runs.
     */
    private ChangeLegalPersonPresenter mPresenter = new ChangeLegalPersonPresenter(this);
    private ChangeLegalPersonViewData mViewData = new ChangeLegalPersonViewData();
    /**
     * Holds the most recent picture-source sheet so that the camera callback and onResume can
     * dismiss it; each open replaces the reference.
     */
    private BottomSheetDialog mDialog;
    /**
     * Copied from intent extras in initView and passed on to SelectAdminActivity; they are null if
     * the launcher omitted the extras.
     */
    private String companyId, companyName;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_legal_person;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        companyName = getIntent().getStringExtra("companyName");
        companyId = getIntent().getStringExtra("companyId");
        LogUtils.d("companyId=====" + companyId);
        mBaseTvTitle.setText(getString(R.string.change_legal_person));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    public ChangeLegalPersonViewData getViewData() {
        return mViewData;
    }

    @OnClick({R.id.btn_submit, R.id.ll_name, R.id.ll_business_license})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Submission is delegated entirely; no check here that a legal person or licence
                // image has been chosen.
                mPresenter.commit();
                break;
            case R.id.ll_name://变更法人
                // The CertificateBean carries the company context so the selection screen can list
                // candidates for this company.
                CertificateBean bean = new CertificateBean();
                bean.setCompanyName(companyName);
                bean.setCompanyId(companyId);
                Intent intent = new Intent(mActivity, SelectAdminActivity.class);
                intent.putExtra("CertificateBean", bean);
                intent.putExtra("title", "请选择要变更的法人");
                // Started for a result with REQUEST_CODE_SEL_LEGAL so onActivityResult can
                // recognise the reply carrying userId and userName.
                mActivity.startActivityForResult(intent, REQUEST_CODE_SEL_LEGAL);
                break;
            case R.id.ll_business_license:
                chooseBusinessLicenseImage();
                break;
        }
    }

    /**
     * 选择营业执照
     */
    private void chooseBusinessLicenseImage() {
        // A fresh sheet is built on every tap; its two entries lead to the gallery and the camera
        // flows.
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(R.layout.dialog_picture_choose);
        TextView tvGallery = mDialog.findViewById(R.id.tv_gallery);
        TextView tvTakePicture = mDialog.findViewById(R.id.tv_take_picture);
        tvGallery.setOnClickListener(v -> {
            selectPhotoAlbum(REQUEST_CODE_GALLERY);
        });

        tvTakePicture.setOnClickListener(v -> {
            selectTakePicture();
        });
        mDialog.show();
    }

    private void selectTakePicture() {
        // The camera opens only inside onGranted; this method does nothing further if the
        // permission is not granted.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The cast picks the Context overload of PictureSelector.create.
                PictureSelector.create((Context) mActivity).openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Converts the picker's LocalMedia entries into file paths; an
                                // empty list returns early and leaves the sheet open.
                                ArrayList<String> takePicturePath = YqlIntentUtils.convertPhotoSelectorResultList(result);
                                if (CommonUtils.isEmpty(takePicturePath)) {
                                    return;
                                }
                                // The sheet is closed only once a photo exists, so cancelling the
                                // camera keeps the source choice visible.
                                mDialog.dismiss();
                                LogUtils.d("营业执照 相册 takePicturePath a=  ");
                                if (!CommonUtils.isEmpty(takePicturePath)) {
                                    // The wait dialog is created here but shown by the
                                    // compressor's onStart callback.
                                    lubanCompress(takePicturePath, WaitDialog(mActivity.getString(R.string.loading_wait)));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Opens the gallery limited to one image, with Glide rendering the thumbnails, after the
     * storage permission is granted.
     */
    private void selectPhotoAlbum(int requestCode) {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PictureSelector.create((Context) mActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Same conversion and empty check as the camera path; this path
                                // does not dismiss the sheet itself.
                                ArrayList<String> takePicturePath = YqlIntentUtils.convertPhotoSelectorResultList(result);
                                if (CommonUtils.isEmpty(takePicturePath)) {
                                    return;
                                }
                                LogUtils.d("营业执照 拍照 takePicturePath a=  ");
                                if (!CommonUtils.isEmpty(takePicturePath)) {
                                    lubanCompress(takePicturePath, WaitDialog(mActivity.getString(R.string.loading_wait)));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply without an intent is ignored; resultCode is not checked, so any reply that
        // carries data is applied.
        if (data == null) return;
        if (requestCode == REQUEST_CODE_SEL_LEGAL) {
            String userId = data.getStringExtra("userId");
            String userName = data.getStringExtra("userName");
            // The name is shown on screen, and both id and name go into the view data used at
            // submit time.
            tvName.setText(userName);
            mViewData.userId = userId;
            mViewData.userName = userName;
        }
    }

    /**
     * Compresses the picked images into getPath() and passes each output file to the presenter,
     * showing the wait dialog meanwhile.
     */
    private void lubanCompress(List<String> strings, WaitDialog dialog) {
        // ignoreBy(100) leaves images under 100 KB uncompressed, and setFocusAlpha(false) does not
        // preserve transparency in the output.
        Luban.with(this).load(strings).ignoreBy(100)
                .setTargetDir(getPath()).setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false skips compression for that path; for example "Scan.GIF"
                        // lowercases to "scan.gif" and is excluded, as is an empty path.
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
                        // Runs once per compressed file; with the single image picked here that
                        // means one call.
                        dialog.dismiss();

                        LogUtils.d(TAG, "onSuccess=" + file.getAbsolutePath());
                        // The presenter receives both the licence image view and the add icon,
                        // plus the compressed file's absolute path.
                        mPresenter.setResult(ivBusinessLicense, ivAdd, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only closes the wait dialog; no image reaches the
                        // presenter.
                        dialog.dismiss();

                    }
                }).launch();
    }
}

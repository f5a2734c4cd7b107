/*
 * Collects a new employee's entry details: the front and back ID card images, name, ID number,
 * contact and emergency-contact fields, and an optional company block with a business-license
 * image. ID card picks are handed to the presenter's setResult together with the name, ID number,
 * image and submit views. Business-license images, from the gallery or the camera, are compressed
 * with Luban before the presenter's identIficationPhoto gets the path with the license image view
 * and the enterprise name and credit code fields. Each picker opens a bottom sheet held in
 * mDialog, which the chosen action or onResume dismisses. Submitting copies every field into the
 * shared mViewData and then calls the presenter's commit.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.presenter.EntryInformationSubmitPresenter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.approval.EntryInformationSubmitPresenterViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EntryInformationSubmitActivity extends BaseActivity {

    @BindView(R.id.iv_front_id)
    ImageView mFrontImage;
    @BindView(R.id.iv_back_id)
    ImageView mBackImage;
    @BindView(R.id.et_id_name)
    EditText etIdName;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_emergency_contact_name)
    EditText etEmergencyContactName;
    @BindView(R.id.et_emergency_contact_relation)
    EditText etEmergencyContactRelation;
    @BindView(R.id.et_emergency_contact_phone_number)
    EditText etEmergencyContactPhoneNumber;
    @BindView(R.id.et_pid_number)
    EditText etPidNumber;
    @BindView(R.id.switch_button_is_contract_worker)
    SwitchButton switchButtonIsContractWorker;
    @BindView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @BindView(R.id.et_credit_code)
    EditText etCreditCode;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_company_info_layout)
    LinearLayout llCompanyInfoLayout;

    /**
     * Built during field initialization, before onCreate runs, and given this activity.
     */
    private EntryInformationSubmitPresenter mPresenter = new EntryInformationSubmitPresenter(this);
    /**
     * Holds only the most recently opened picker sheet. Each chooser method replaces it, and the
     * chosen action or onResume dismisses it.
     */
    private BottomSheetDialog mDialog;
    private String companyId;
    private static final int REQUEST_CODE_SCAN = 0x02;
    /**
     * The object that submit fills in and getViewData returns; companyId is set on it in initData.
     */
    private EntryInformationSubmitPresenterViewData mViewData = new EntryInformationSubmitPresenterViewData();
    /**
     * Request codes 3 to 6 route selector results in onActivityResult: 3 and 4 are the ID card
     * front and back, while 5 and 6 both lead to business-license compression.
     */
    private static final int PHOTO_REQUEST_FRONT_GALLERY = 3;// 从相册获取照片
    private static final int PHOTO_REQUEST_BACK_GALLERY = 4;// 从相册获取照片
    private static final int PHOTO_REQUEST_BUSINESS_LICENSE_GALLERY = 5;
    private static final int PHOTO_REQUEST_BUSINESS_LICENSE_TAKE_PICTRUE = 6;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("入职信息");
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and that null is copied into
        // mViewData as well.
        companyId = getIntent().getStringExtra("companyId");
        mViewData.companyId = companyId;
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
        // 过滤表情输入
        etIdName.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        // setFilters replaces every filter the view already had, including any length limit from
        // the layout, with the emoji filter alone.
        etPidNumber.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        switchButtonIsContractWorker.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // GONE also removes the company block from layout space, so the form collapses
                // when the switch is off.
                llCompanyInfoLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_entry_information_submit;
    }

    @OnClick({R.id.btn_submit,
            R.id.ll_front_id_card,
            R.id.iv_front_id,
            R.id.ll_back_id,
            R.id.iv_back_id,
            R.id.ll_add_business_license})
    public void click(View view) {
        // The card container and its image view both open the same chooser, so a tap anywhere on a
        // card behaves the same.
        switch (view.getId()) {
            case R.id.ll_front_id_card:
            case R.id.iv_front_id:
                chooseIdentifyFrontImage();
                break;
            case R.id.ll_back_id:
            case R.id.iv_back_id:
                chooseIdentifyBackImage();
                break;
            case R.id.btn_submit:
                // Each text is trimmed, so a field holding only spaces reaches mViewData as an
                // empty string.
                mViewData.mIdName = etIdName.getText().toString().trim();
                mViewData.mPhoneNumber = etPhoneNumber.getText().toString().trim();
                mViewData.mAddress = etAddress.getText().toString().trim();
                mViewData.mEmergencyContactName = etEmergencyContactName.getText().toString().trim();
                mViewData.mEmergencyContactRelation = etEmergencyContactRelation.getText().toString().trim();
                mViewData.mEmergencyContactPhoneNumber = etEmergencyContactPhoneNumber.getText().toString().trim();
                mViewData.mPIdNumber = etPidNumber.getText().toString().trim();
                // A checked switch stores 1 and an unchecked one stores 0; for example, a contract
                // worker is submitted with mIsContractWorker = 1.
                if (switchButtonIsContractWorker.isChecked()) {
                    mViewData.mIsContractWorker = 1;
                } else {
                    mViewData.mIsContractWorker = 0;
                }
                // The enterprise name and credit code are read even when the switch is off and the
                // block is hidden, so any text left in them still goes into mViewData.
                mViewData.mEnterpriseName = etEnterpriseName.getText().toString().trim();
                mViewData.mCreditCode = etCreditCode.getText().toString().trim();
                mPresenter.commit();
                break;
            case R.id.ll_add_business_license:
                chooseBusinessLicenseImageDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new sheet from dialog_picture_choose on every call and stores it in mDialog, so the
     * chosen action and onResume can dismiss it.
     */
    private void chooseBusinessLicenseImageDialog() {
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(R.layout.dialog_picture_choose);

        TextView tvGallery = mDialog.findViewById(R.id.tv_gallery);
        TextView tvTakePicture = mDialog.findViewById(R.id.tv_take_picture);

        tvGallery.setOnClickListener(v -> selectBusinessLicensePicture());
        tvTakePicture.setOnClickListener(v -> selectBusinessLicenseTakePicture());

        mDialog.show();
    }

    /**
     * Requests camera and storage permissions. Only in onGranted is the sheet dismissed and the
     * camera opened; if permission is not granted, this code opens nothing and the sheet stays
     * open until onResume.
     */
    private void selectBusinessLicenseTakePicture() {
        // 申请权限
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                mDialog.dismiss();
                PictureSelector.create((Context) mActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                ArrayList<String> localMediaList = YqlIntentUtils.convertPhotoSelectorResultList(result);
                                if (CommonUtils.isEmpty(localMediaList)) {
                                    return;
                                }
                                // 图片压缩
                                if (!CommonUtils.isEmpty(localMediaList)) {
                                    // A captured photo goes through the same Luban compression as
                                    // a gallery pick, with a wait dialog shown while it runs.
                                    lubanCompress(localMediaList, WaitDialog(mActivity.getString(R.string.loading_wait)));
                                }
                            }

                            // Cancelling the camera leaves the form and the license image
                            // unchanged.
                            @Override
                            public void onCancel() {
                            }
                        });
            }
        }, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /**
     * Dismisses the sheet first, then opens the selector for a single image with code 6;
     * onActivityResult sends that result to compression.
     */
    private void selectBusinessLicensePicture() {
        mDialog.dismiss();
        YqlIntentUtils.startPhotoSelector(mActivity, 1, PHOTO_REQUEST_BUSINESS_LICENSE_TAKE_PICTRUE);
    }

    private void chooseIdentifyFrontImage() {
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(R.layout.dialog_picture_choose);

        TextView tvGallery = mDialog.findViewById(R.id.tv_gallery);
        TextView tvTakePicture = mDialog.findViewById(R.id.tv_take_picture);

        // The gallery pick opens the selector for one image with code 3 without dismissing the
        // sheet, so onResume closes it when the activity comes back.
        tvGallery.setOnClickListener(v -> YqlIntentUtils.startPhotoSelector(mActivity, 1, PHOTO_REQUEST_FRONT_GALLERY));
        tvTakePicture.setOnClickListener(v -> selectTakeFrontPicture());

        mDialog.show();
    }

    private void chooseIdentifyBackImage() {
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(R.layout.dialog_picture_choose);
        TextView tvGallery = mDialog.findViewById(R.id.tv_gallery);
        TextView tvTakePicture = mDialog.findViewById(R.id.tv_take_picture);
        tvGallery.setOnClickListener(v -> YqlIntentUtils.startPhotoSelector(mActivity, 1, PHOTO_REQUEST_BACK_GALLERY));
        tvTakePicture.setOnClickListener(v -> selectTakeBackPicture());

        mDialog.show();
    }

    public EntryInformationSubmitPresenterViewData getViewData() {
        return mViewData;
    }

    /**
     * Unlike the business license, ID card capture here opens no PictureSelector; it calls the
     * presenter instead.
     */
    private void selectTakeFrontPicture() {
        mPresenter.identifyFront();
    }

    private void selectTakeBackPicture() {
        mPresenter.identifyBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any picker sheet still open on return from the selector, camera or permission
        // screen. mDialog stays null until a picker is first opened, hence the check.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends handling for every request code before any branch runs, and
        // resultCode is never examined.
        if (data == null) return;

        switch (requestCode) {
            case PHOTO_REQUEST_FRONT_GALLERY:
                dealResultData(data, "extra_front_image_source");
                break;
            case PHOTO_REQUEST_BACK_GALLERY:
                dealResultData(data, "extra_back_image_source");
                break;
            case PHOTO_REQUEST_BUSINESS_LICENSE_GALLERY:
                // An empty selection starts no compression and shows no wait dialog.
                ArrayList<String> localMedias = YqlIntentUtils.convertPhotoSelectorResult(data);
                if (!CommonUtils.isEmpty(localMedias)) {
                    lubanCompress(localMedias, WaitDialog(mActivity.getString(R.string.loading_wait)));
                }
                break;
            case PHOTO_REQUEST_BUSINESS_LICENSE_TAKE_PICTRUE:
                ArrayList<String> list = YqlIntentUtils.convertPhotoSelectorResult(data);
                if (!CommonUtils.isEmpty(list)) {
                    lubanCompress(list, WaitDialog(mActivity.getString(R.string.loading_wait)));
                }
                break;
            case REQUEST_CODE_SCAN:
                // Scan results pass the raw intent to the presenter with the same views as ID card
                // picks; the case then falls into default, which only breaks.
                mPresenter.setResult(data, etIdName, etPidNumber, mBackImage, mFrontImage, btnSubmit);
            default:
                break;
        }
    }

    /**
     * Compresses the given paths into the directory from getPath, showing waitDialog in onStart
     * and dismissing it on success or error. ignoreBy(100) leaves files under 100 KB uncompressed,
     * and setFocusAlpha(false) does not keep transparency. On success, the compressed file's
     * absolute path goes to the presenter with the license image view and the enterprise name and
     * credit code fields.
     */
    private void lubanCompress(List<String> list, WaitDialog waitDialog) {
        Luban.with(this)
                .load(list)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Only non-empty paths not ending in .gif, compared case-insensitively,
                        // are compressed; for example, scan.GIF is left out.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，启动 loading UI
                        waitDialog.showDialog();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The dialog is closed before the presenter is called, so the presenter's
                        // own UI is not covered by the wait dialog.
                        waitDialog.dismiss();
                        LogUtils.d(TAG, "onSuccess=" + file.getAbsolutePath());
                        mPresenter.identIficationPhoto(file.getAbsolutePath(), ivBusinessLicense, etEnterpriseName, etCreditCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        waitDialog.dismiss();
                    }
                }).launch();
    }

    /**
     * Writes each selected path into the result intent under extraSource, sets
     * choose_photo_front_or_back to "1", and passes that same intent to setResult with the name,
     * ID number, image and submit views. The selector was opened for one image, so there is
     * usually one pass. An empty list does nothing, and several paths would call setResult once
     * each, each time overwriting the extra.
     */
    private void dealResultData(Intent data, String extraSource) {
        ArrayList<String> localMediaList = YqlIntentUtils.convertPhotoSelectorResult(data);
        for (String takePicturePath : localMediaList) {
            // 选完后自动回填
            data.putExtra(extraSource, takePicturePath);
            Logger.d("PhotoSelectorResult", "takePicturePath" + takePicturePath);
            data.putExtra("choose_photo_front_or_back", "1");
            mPresenter.setResult(data, etIdName, etPidNumber, mBackImage, mFrontImage, btnSubmit);
        }
    }


}

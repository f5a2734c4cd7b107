/*
 * Edits the user's profile (avatar, nickname and sex), delegating loading and uploads to the view
 * model and click handling to the event processor. For the avatar, chooseImageAction opens a
 * bottom sheet and hands off to the processor's camera or gallery action. The picture comes back
 * through onActivityResult under request code 188, is compressed with Luban, and is then passed to
 * uploadHeadPortraitOrSex. A sex choice returns under REQUEST_CODE_SEL_SEX; it uploads the value,
 * refreshes the screen and updates the chat profile. onResume refetches personal info unless a
 * result has come back, shows cached chat user data, and syncs the avatar to the chat profile.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
import android.king.signature.view.CircleImageView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.netease.nim.demo.contact.helper.UserUpdateHelper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.lanbenia.im.entity.UserInfo;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.event_processor.setting.PersonalInfoSettingEventProcessor;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.setting.PersonalInfoSettingViewData;
import com.sellevo.signedblock.view_model.setting.PersonalInfoSettingViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonalInfoSettingActivity extends BaseActivity {

    private static final String TAG = PersonalInfoSettingActivity.class.getSimpleName();

    @BindView(R.id.img_head_portrait)
    CircleImageView imgHeadPortrait;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nike_name)
    TextView tvNikeName;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;

    public static final int REQUEST_CODE_SEL_SEX = 5;

    private PersonalInfoSettingViewModel mViewModel = new PersonalInfoSettingViewModel(this);

    private PersonalInfoSettingEventProcessor mProcessor = new PersonalInfoSettingEventProcessor(this);
    private PersonalInfoSettingViewData mViewData = new PersonalInfoSettingViewData();

    private BottomSheetDialog mDialog;

    /**
     * Defaults to 1, the same fallback used when a sex result carries no extra. Each sex result
     * copies it into mViewData.sexStatus.
     */
    private int sexStatus = 1;

    /**
     * Only the sex result sets this flag, and nothing here clears it, so once a sex is chosen
     * every later onResume skips getPersonalInfo. onActivityResult runs before onResume when the
     * activity returns, so the flag is already set for that resume.
     */
    private boolean isActivityResult = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.personal_info_setting);
    }

    @Override
    protected void initData() {
        mViewModel.init();
        // In this mode the next-step button appears and the title switches to the prompt to pick a
        // header photo before creating a group chat.
        if (mViewData.isShowChooseDialog) {
            btnNextStep.setVisibility(View.VISIBLE);
            mBaseTvTitle.setText(R.string.create_group_chat_before_please_sel_header_photo);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isActivityResult) {
            getViewModel().getPersonalInfo();
        }
        /** 展示本地用户数据 **/
        if (UserInfo.get().getUserInfo() != null) {
            getViewModel().showChatUserInfo();
        }

        /** 更新用户头像 **/
        if (!CommonUtils.isEmpty(mViewData.userPic)) {
            update(UserInfoFieldEnum.AVATAR, YqlUtils.getRealUrl(mViewData.userPic));
        }
    }

    public void update(UserInfoFieldEnum userInfoFieldEnum, final Object value) {
        // No callback is passed, so the outcome of the chat profile update is not reported back to
        // this screen.
        UserUpdateHelper.update(userInfoFieldEnum, value, null);
    }

    public void refreshAllView() {
        ImageLoader.loadImage(imgHeadPortrait, YqlUtils.getRealUrl(mViewData.userPic), R.mipmap.default_head);
        tvSex.setText(mViewData.sexName);
    }

    public void setNikeName() {
        tvNikeName.setText(mViewData.nikeName);
    }

    /**
     * Clicks on the four listed view ids all go to the processor's onClick.
     */
    @OnClick({2131362369, 2131362450, 2131362395, 2131362145})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public void chooseImageAction() {
        // Each call creates a new sheet and replaces mDialog, so dismissDialog closes only the
        // most recent sheet.
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(R.layout.dialog_picture_choose);
        TextView tvTakePicture = mDialog.findViewById(R.id.tv_take_picture);
        TextView tvGallery = mDialog.findViewById(R.id.tv_gallery);
        tvTakePicture.setOnClickListener(v -> takePictureAction());
        // Neither option closes the sheet here. It is dismissed when a result for request code 188
        // arrives.
        tvGallery.setOnClickListener(view -> mProcessor.selectPicture());
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    private void takePictureAction() {
        // takePicture runs only from onGranted, and its all flag is not checked. Nothing in this
        // class reacts to a denial.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                mProcessor.takePicture();
            }
        }, android.Manifest.permission.CAMERA, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null intent ends handling before any state changes, so isActivityResult stays false.
        if (intent == null) return;

        switch (requestCode) {
            case REQUEST_CODE_SEL_SEX:
                isActivityResult = true;
                // If the extra is missing, sex falls back to 1.
                sexStatus = intent.getIntExtra("sex", 1);
                mViewData.sexStatus = sexStatus;
                // The picture argument is null on this path, while the compression path passes a
                // file path together with the current sex.
                mViewModel.uploadHeadPortraitOrSex(null, sexStatus);
                mViewData.sexName = DataUtil.getSexType(sexStatus);
                refreshAllView();
                // The sex goes to the chat profile as a string; for example, 2 becomes "2".
                mViewModel.updateChatUserInfo(mViewData.nikeName, sexStatus + "", "", null, mViewData.userPic);
                break;
            case 188:
                dismissDialog();
                ArrayList<String> pathList = YqlIntentUtils.convertPhotoSelectorResult(intent);
                LogUtils.d("拍照 takePicturePath a=  ");
                // Compression starts only for a non-empty path list. The wait dialog is created
                // here and shown in Luban's onStart.
                if (!CommonUtils.isEmpty(pathList))
                    lubanCompress(pathList, new WaitDialog(this, getString(R.string.loading_wait)));
                break;
            default:
                break;
        }

    }

    public void lubanCompress(List<String> pathList, WaitDialog dialog) {
        Luban.with(this)
                .load(pathList)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Rejects empty paths and GIFs using a case-insensitive suffix check, so
                        // "IMG.GIF" is excluded from compression just like "img.gif".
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
                        // The upload sends the sex already held in view data, so the current sex
                        // goes along unchanged with the new picture.
                        dialog.dismiss();
                        LogUtils.d(TAG, "onSuccess=" + file.getAbsolutePath());
                        mViewModel.uploadHeadPortraitOrSex(file.getAbsolutePath(), mViewData.sexStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes and nothing is uploaded.
                        dialog.dismiss();
                    }
                }).launch();
    }

    public PersonalInfoSettingEventProcessor getProcessor() {
        return mProcessor;
    }

    public PersonalInfoSettingViewModel getViewModel() {
        return mViewModel;
    }

    public PersonalInfoSettingViewData getViewData() {
        return mViewData;
    }

}

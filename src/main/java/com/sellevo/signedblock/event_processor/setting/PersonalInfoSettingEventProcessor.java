/*
 * Handles taps on the personal info screen. The avatar row delegates to the activity's image
 * chooser, and the nickname row opens an input dialog. The sex row starts SettingSexActivity with
 * 5 and the current sexStatus. takePicture and selectPicture are the two image sources the
 * activity can invoke. Both dismiss the activity's dialog, and camera results are turned into
 * paths and passed to the activity's lubanCompress along with a wait dialog.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.PersonalInfoSettingActivity;
import com.sellevo.signedblock.activity.setting.SettingSexActivity;
import com.sellevo.signedblock.dialog.SetNikeNameDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.util.ArrayList;

public class PersonalInfoSettingEventProcessor implements View.OnClickListener {
    private PersonalInfoSettingActivity mActivity;

    public PersonalInfoSettingEventProcessor(PersonalInfoSettingActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_head_portrait:
                mActivity.chooseImageAction();
                break;
            case R.id.cl_nike_name:
                SetNikeNameDialog setNikeNameDialog = new SetNikeNameDialog(mActivity, mActivity.getViewData().nikeName, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the dialog's confirm button acts. The typed name is read from the
                        // clicked view's tag under R.id.obj, then stored both in view data and in
                        // SPUtils under the key written here.
                        if (view.getId() == R.id.input_name_tv_confirm) {
                            String str = (String) view.getTag(R.id.obj);
                            mActivity.getViewData().nikeName = str;
                            SPUtils.getInstance().put("nike_name ", str);
                        }
                    }
                });
                setNikeNameDialog.showDialog();
                break;
            case R.id.cl_sex:
                ActivityStartManager.startActivity(5, mActivity,
                        SettingSexActivity.class, "sexStatus", mActivity.getViewData().sexStatus);
                break;
            default:
                break;
        }
    }

    public void takePicture() {
        PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The activity's dialog is closed as soon as a result arrives; cancelling
                        // leaves it alone because onCancel does nothing.
                        mActivity.dismissDialog();
                        ArrayList<String> takePicturePath = YqlIntentUtils.convertPhotoSelectorResultList(result);
                        LogUtils.d("拍照 takePicturePath a=  ");
                        // An empty path list skips compression, so no wait dialog is created.
                        if (!CommonUtils.isEmpty(takePicturePath)) {
                            mActivity.lubanCompress(takePicturePath, mActivity.WaitDialog(mActivity.getString(R.string.loading_wait)));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void selectPicture() {
        // Launches the selector with 1 and 188 and closes the dialog right away; no picked result
        // is handled in this class.
        YqlIntentUtils.startPhotoSelector(mActivity, 1, 188);
        mActivity.dismissDialog();
    }
}

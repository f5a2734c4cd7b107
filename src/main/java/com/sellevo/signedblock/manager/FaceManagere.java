/*
 * Runs a liveness check and uploads its result image. face() asks for the camera permission and,
 * once it is granted, starts MotionLivenessActivity for a result with request code 0. The calling
 * activity gets that result in its own onActivityResult. upLoadFaceFile posts an image path as
 * multipart and reports the outcome through ResultFaceCallback.
 */
package com.sellevo.signedblock.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.callback.ResultFaceCallback;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sensetime.liveness.motion.MotionLivenessActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 刷脸：打开活体检测页面，检测结果图片上传
 */
public class FaceManagere {

    /** 活体检测请求码，页面 onActivityResult 中按 0 处理 */
    public static final int IDENTIFY_CODE = 0;

    /**
     * Permission requests, the liveness launch and upload subscriptions are all tied to this
     * activity.
     */
    private final Activity mActivity;

    public FaceManagere(Activity activity) {
        mActivity = activity;
    }

    /**
     * 申请相机权限后打开活体检测
     */
    public void face() {
        OnPermissionCallback callback = new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(mActivity, MotionLivenessActivity.class);
                //设置难易度
                intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
                //设置是否开启声音
                intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
                //需要校验的动作序列
                intent.putExtra("extra_sequences", new int[]{0, 3});
                // The request code goes both into an extra and into startActivityForResult.
                intent.putExtra("identifyCode", IDENTIFY_CODE);
                mActivity.startActivityForResult(intent, IDENTIFY_CODE);
            }
        };
        PermissionUtils.requestPermissionCallBack(mActivity, callback, Manifest.permission.CAMERA);
    }

    /**
     * 上传活体检测结果图片
     */
    public void upLoadFaceFile(String path, ResultFaceCallback callback) {
        File file = new File(path);
        // The media type is multipart/form-data whatever the file holds; the form field is "file"
        // and the name is the path's last segment.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RxManager.getMethod().uploadSingleFileNew(part)
                .compose(RxUtil.schedulers(mActivity))
                .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        setShowProgress(true);
                    }

                    @Override
                    public void onSuccess(UploadFileBean data, String msg) {
                        // The uploaded file's details go to the caller unchanged; msg is not
                        // forwarded.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // super.onFailure runs first, so RxCallback's own failure handling happens
                        // before the caller is told.
                        super.onFailure(msg);
                        callback.onFailure(msg);
                    }
                });
    }
}

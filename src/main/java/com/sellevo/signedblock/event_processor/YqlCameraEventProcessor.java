/*
 * Handles the camera page's buttons and receives Camera callbacks as a CameraListener. Button
 * clicks go to the view model. A taken picture's bytes are written to a timestamped JPEG in the
 * activity's path on a pool thread. The resulting file, or null if the write failed, is then given
 * to the view model on the UI thread.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.YqlCameraActivity;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.view_model.YqlCameraViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照页面的事件处理：拍照、完成、取消，拍到的照片保存为文件后交给 ViewModel
 */
public class YqlCameraEventProcessor extends CameraListener implements View.OnClickListener {
    private YqlCameraActivity mActivity;
    private YqlCameraViewModel mViewModel;

    public YqlCameraEventProcessor(YqlCameraActivity activity, YqlCameraViewModel viewModel) {
        mActivity = activity;
        mViewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.camera_tv_cancel:
                mActivity.finish();
                break;
            case R.id.btn_take_photo:
            case R.id.camera_iv_camera://拍照
                mViewModel.takePicture();
                break;
            case R.id.camera_tv_next:
            case R.id.camera_iv_confirm://完成
                mViewModel.nextStep();
                break;
            case R.id.camera_iv_photo://预览
                mViewModel.enterPreview();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        // The bytes are read here, on the callback thread, so the worker thread touches only the
        // array.
        byte[] data = result.getData();
        // 在子线程写文件，完成后回到主线程更新数量
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The name comes from the current time in milliseconds, for example
            // camera_1700000000000.jpg, so two pictures in the same millisecond would share a
            // name.
            File file = new File(mActivity.getPath(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                outputStream.write(data);
            } catch (IOException e) {
                e.printStackTrace();
                // When the write fails, the view model gets null instead of a partly written file.
                file = null;
            }
            // file is reassigned in the catch block, so this copy gives the lambda the variable it
            // needs, one that is never reassigned.
            File picture = file;
            Utils.runOnUiThread(() -> {
                // The write can finish after the user has left the page; the result is then
                // dropped.
                if (mActivity.isDestroyed()) {
                    return;
                }
                mViewModel.pictureCompleted(picture);
            });
        });
    }
}

package com.sensetime.sample.common.idcard;

import android.hardware.Camera;
import android.util.Size;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The back camera used for scanning: opens it, streams preview frames to a callback, and tells
 * the preview size and how far the sensor image is turned from upright.
 */
class IdCardCamera {
    private Camera mCamera;
    private Size mPreviewSize;
    private int mRotationDegrees;

    /** Opens the first back camera; false when there is none or it cannot be opened. */
    boolean open() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    mCamera = Camera.open(id);
                } catch (RuntimeException e) {
                    return false;
                }
                Camera.Size size = mCamera.getParameters().getPreviewSize();
                mPreviewSize = new Size(size.width, size.height);
                mRotationDegrees = info.orientation;
                mCamera.setDisplayOrientation(mRotationDegrees);
                return true;
            }
        }
        return false;
    }

    void startPreview(SurfaceHolder holder, Camera.PreviewCallback callback) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            return;
        }
        mCamera.setPreviewCallback(callback);
        mCamera.startPreview();
    }

    void release() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    Size getPreviewSize() {
        return mPreviewSize;
    }

    int getRotationDegrees() {
        return mRotationDegrees;
    }
}

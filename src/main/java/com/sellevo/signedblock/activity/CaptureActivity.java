/*
 * Scans a QR code or bar code and returns the first one it reads. Camera preview frames go to a
 * zxing reader on a background thread, and the first successful decode is returned to the caller
 * and closes the screen. The camera opens once the preview surface exists, either from
 * surfaceCreated or from onResume when the surface is still valid. It is released on pause or when
 * the surface goes away. Two flags control this flow: mDecoding lets only one frame be decoded at
 * a time, and mFinished stops all work after the first result is delivered.
 */
package com.sellevo.signedblock.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;

import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：相机预览帧交给 zxing 解码，识别成功后以 RESULT_OK 返回，
 * extras："result_type"（1 二维码，2 条形码）、"result_string"（码的内容）。
 * 调用方用 "mClassType"（Home / Seal）区分来源，仅用于标题。
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_TYPE_QR = 1;
    public static final int RESULT_TYPE_BAR = 2;

    private SurfaceView mSurfaceView;
    private Camera mCamera;
    /**
     * One reader serves every frame, and no two threads use it at once, because onPreviewFrame
     * starts a decode thread only while mDecoding is false.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    /**
     * Set on the preview callback thread and cleared on the decode thread, so it is volatile to
     * make each change visible to the other thread.
     */
    private volatile boolean mDecoding;
    /**
     * Set only in deliver, on the UI thread; once it is true, new frames are ignored and no second
     * result is delivered.
     */
    private boolean mFinished;

    @Override
    protected int getLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.scan_qr_code);
        mSurfaceView = findViewById(R.id.capture_preview);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Text in codes is read as UTF-8, and TRY_HARDER makes zxing search each frame more
        // thoroughly at the cost of speed.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        mReader.setHints(hints);
    }

    @Override
    protected void initData() {
        // The camera is opened from surfaceCreated, so it cannot start before the preview surface
        // exists.
        mSurfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void initEvent() {
        View flash = findViewById(R.id.capture_flashlight);
        flash.setOnClickListener(v -> toggleFlash(v));
    }

    private void toggleFlash(View v) {
        // With no open camera, for example before the surface exists or after onPause, a tap does
        // nothing.
        if (mCamera == null) {
            return;
        }
        // On a device without a flash, setting the torch mode throws a RuntimeException, which
        // leaves both the camera and the button unchanged.
        try {
            Camera.Parameters p = mCamera.getParameters();
            // The current flash mode decides the toggle: torch on turns it off, and any other mode
            // turns the torch on.
            boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(p.getFlashMode());
            p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(p);
            // The button's selected state follows the new torch state and changes only after
            // setParameters has succeeded.
            v.setSelected(!on);
        } catch (RuntimeException ignored) {
            // device without flash
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Both surfaceCreated and onResume can call this, so an already open camera is kept rather
        // than opened a second time.
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera; the screen then
            // stays without a preview.
            if (mCamera == null) {
                return;
            }
            // Rotates only the on-screen preview for portrait use; the frame bytes passed to
            // onPreviewFrame keep the sensor's orientation.
            mCamera.setDisplayOrientation(90);
            Camera.Parameters p = mCamera.getParameters();
            // Continuous focus is set only when the device lists it, since an unsupported mode
            // would make setParameters throw.
            if (p.getSupportedFocusModes() != null
                    && p.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(p);
            }
            mCamera.setPreviewDisplay(holder);
            // Registering this activity as the preview callback is what feeds frames to
            // onPreviewFrame.
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            // Any failure during setup releases the camera, leaving mCamera null so a later
            // surfaceCreated or onResume can try again.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is removed before stopping, so no frame reaches onPreviewFrame for a
            // camera that is being released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            // Reset to null so that openCamera and toggleFlash both see that no camera is open.
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames are dropped rather than queued when a decode is running, when a result was
        // already delivered, or when there is no data.
        if (mDecoding || mFinished || data == null) {
            return;
        }
        Camera.Size size;
        try {
            // getParameters throws if the camera was released in the meantime; the frame is then
            // skipped.
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        // Set before the thread starts, so the very next preview frame is already dropped.
        mDecoding = true;
        final int width = size.width;
        final int height = size.height;
        // The frame is decoded off the callback thread so the preview keeps running while zxing
        // works.
        new Thread(() -> {
            Result result = decode(data, width, height);
            if (result != null) {
                // deliver sets the activity result and finishes the activity, so it is posted to
                // the UI thread.
                runOnUiThread(() -> deliver(result));
            }
            // Cleared whether or not a code was found, so the next frame can be tried. If a second
            // decode succeeds before deliver runs, the mFinished check in deliver stops the
            // duplicate.
            mDecoding = false;
        }).start();
    }

    private Result decode(byte[] data, int width, int height) {
        try {
            // The whole frame is used as the crop area, unmirrored. In the default NV21 preview
            // format the first width*height bytes are the luminance plane, for example 921,600
            // bytes for a 1280x720 frame.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false);
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            // A frame with no readable code makes zxing throw; that, like any other error, yields
            // null and the frame is skipped.
            return null;
        } finally {
            // Reset runs after every attempt, success or failure, so state kept by decodeWithState
            // does not carry over into the next frame.
            mReader.reset();
        }
    }

    private void deliver(Result result) {
        // Guards against a second result, and against a result that arrives after the activity was
        // destroyed.
        if (mFinished || isDestroyed()) {
            return;
        }
        mFinished = true;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // QR_CODE maps to 1, and every other format, such as EAN_13 or CODE_128, maps to 2.
        bundle.putInt(RESULT_TYPE, result.getBarcodeFormat() == BarcodeFormat.QR_CODE ? RESULT_TYPE_QR : RESULT_TYPE_BAR);
        bundle.putString(RESULT_STRING, result.getText());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the screen leaves the foreground, which frees it for
        // other apps.
        releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a pause the surface may still be valid, and then surfaceCreated will not fire
        // again, so the camera is reopened here. Otherwise surfaceCreated opens it.
        if (mSurfaceView != null && mSurfaceView.getHolder().getSurface() != null
                && mSurfaceView.getHolder().getSurface().isValid()) {
            openCamera(mSurfaceView.getHolder());
        }
    }
}

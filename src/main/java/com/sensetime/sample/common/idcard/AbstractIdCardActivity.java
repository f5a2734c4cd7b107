/*
 * Builds the scan screen in code and ties the camera to the screen's life: it opens in onResume
 * and is released in onPause. Preview starts from whichever happens last, onResume finding the
 * surface already valid or surfaceCreated finding the camera open, with mCameraOpened as the flag
 * they share. The scan settings are read once in onCreate for subclasses, which receive the frames
 * through onPreviewFrame.
 */
package com.sensetime.sample.common.idcard;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Base of the ID-card scan screen: the camera preview under a card frame, a tip line and a
 * loading spinner. The scan settings come from the starting intent: "extra_scan_mode",
 * "extra_scan_side" (1 front, 2 back), "extra_key_require" (which fields must be read) and
 * "extra_is_only_name". Each preview frame goes to onPreviewFrame while the screen is in front.
 */
public abstract class AbstractIdCardActivity extends Activity implements Camera.PreviewCallback {

    protected int mScanMode;
    protected int mScanSide;
    protected int mKeyRequires;
    protected boolean mOnlyNameNumber;

    protected IdCardCamera mCamera;
    protected CameraPreviewView mCameraPreview;
    protected OverlayView mOverlayView;
    protected TextView mTipsView;
    protected ProgressBar mLoadingView;

    private boolean mCameraOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults when an extra is missing: mode 0, front side (1), no key requirement (0), not
        // name-only.
        mScanMode = getIntent().getIntExtra("extra_scan_mode", 0);
        mScanSide = getIntent().getIntExtra("extra_scan_side", 1);
        mKeyRequires = getIntent().getIntExtra("extra_key_require", 0);
        mOnlyNameNumber = getIntent().getBooleanExtra("extra_is_only_name", false);

        FrameLayout root = new FrameLayout(this);
        mCamera = new IdCardCamera();
        mCameraPreview = new CameraPreviewView(this);
        root.addView(mCameraPreview, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Covers a surface that appears after onResume: preview starts only if the camera was
        // opened by then.
        mCameraPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mCameraOpened) {
                    mCamera.startPreview(holder, AbstractIdCardActivity.this);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        // Views stack in the order added: preview at the bottom, then the dimming frame, the tip,
        // and the spinner on top.
        mOverlayView = new OverlayView(this);
        root.addView(mOverlayView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mTipsView = new TextView(this);
        mTipsView.setTextColor(Color.WHITE);
        // Any side other than 2 shows the front tip.
        mTipsView.setText(mScanSide == 2 ? R.string.scan_tip_back : R.string.scan_tip_front);
        FrameLayout.LayoutParams tipsParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // 48 dp converted to pixels, e.g. 96 px at density 2.0.
        tipsParams.bottomMargin = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(mTipsView, tipsParams);

        mLoadingView = new ProgressBar(this);
        mLoadingView.setVisibility(ProgressBar.GONE);
        root.addView(mLoadingView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // False means no back camera could be opened; the screen then stays without a preview.
        mCameraOpened = mCamera.open();
        if (mCameraOpened) {
            // Gives the preview view the size and rotation it needs to map the frame to camera
            // coordinates.
            mCameraPreview.setCamera(mCamera);
            // If the surface is not yet valid, surfaceCreated starts the preview instead.
            if (mCameraPreview.getHolder().getSurface().isValid()) {
                mCamera.startPreview(mCameraPreview.getHolder(), this);
            }
        }
    }

    @Override
    protected void onPause() {
        // Cleared before release so a surface created after this point does not start a preview on
        // the released camera.
        mCameraOpened = false;
        mCamera.release();
        super.onPause();
    }
}

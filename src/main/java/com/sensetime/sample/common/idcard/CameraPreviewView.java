package com.sensetime.sample.common.idcard;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;
import android.view.SurfaceView;

/**
 * Shows the camera preview, stretched over the whole view, and maps rectangles from view
 * coordinates to the camera's own (sensor) image coordinates.
 */
class CameraPreviewView extends SurfaceView {
    private Size mPreviewSize;
    private int mRotationDegrees;

    CameraPreviewView(Context context) {
        super(context);
    }

    void setCamera(IdCardCamera camera) {
        mPreviewSize = camera.getPreviewSize();
        mRotationDegrees = camera.getRotationDegrees();
    }

    /**
     * Scales the rectangle to the upright preview image, then turns it back by the sensor
     * rotation. Before the camera is known, the rectangle is returned unchanged.
     */
    Rect convertViewRectToCameraPreview(Rect viewRect) {
        if (mPreviewSize == null || getWidth() == 0 || getHeight() == 0) {
            return new Rect(viewRect);
        }
        int w = mPreviewSize.getWidth();
        int h = mPreviewSize.getHeight();
        boolean turned = mRotationDegrees % 180 != 0;
        float sx = (turned ? h : w) / (float) getWidth();
        float sy = (turned ? w : h) / (float) getHeight();
        Rect r = new Rect((int) (viewRect.left * sx), (int) (viewRect.top * sy),
                (int) (viewRect.right * sx), (int) (viewRect.bottom * sy));
        switch (mRotationDegrees) {
            case 90:
                return new Rect(r.top, h - r.right, r.bottom, h - r.left);
            case 180:
                return new Rect(w - r.right, h - r.bottom, w - r.left, h - r.top);
            case 270:
                return new Rect(w - r.bottom, r.left, w - r.top, r.right);
            default:
                return r;
        }
    }
}

/*
 * Computes a centred card frame from the view size, then dims everything outside it with four
 * non-overlapping strips and outlines the frame.
 */
package com.sensetime.sample.common.idcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Dims the preview around a centred card-shaped frame (ID card, 85.6 x 54 mm) that is 90% of the
 * view's width; the card is to be held inside the frame.
 */
class OverlayView extends View {
    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mMaskBounds = new Rect();

    OverlayView(Context context) {
        super(context);
        // Translucent black for the strips.
        mDimPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(4);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // E.g. a 1080 x 1920 view: width 972, height 972*54/85.6 = 613 after truncation, left 54,
        // top (1920-613)/2 = 653.
        int frameWidth = w * 9 / 10;
        int frameHeight = (int) (frameWidth * 54 / 85.6f);
        int left = (w - frameWidth) / 2;
        int top = (h - frameHeight) / 2;
        mMaskBounds.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Top and bottom strips span the full width; the side strips cover only the frame's rows,
        // so no area is dimmed twice.
        canvas.drawRect(0, 0, w, mMaskBounds.top, mDimPaint);
        canvas.drawRect(0, mMaskBounds.bottom, w, h, mDimPaint);
        canvas.drawRect(0, mMaskBounds.top, mMaskBounds.left, mMaskBounds.bottom, mDimPaint);
        canvas.drawRect(mMaskBounds.right, mMaskBounds.top, w, mMaskBounds.bottom, mDimPaint);
        canvas.drawRect(mMaskBounds, mFramePaint);
    }

    /** The frame in view coordinates. */
    Rect getMaskBounds() {
        // Returns a copy so callers cannot move the stored frame.
        return new Rect(mMaskBounds);
    }
}

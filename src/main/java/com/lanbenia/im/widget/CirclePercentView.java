/*
 * Draws a full ring, then an arc over it that starts at the top and sweeps clockwise in proportion
 * to mPercentage, with the whole-number percentage centered inside. setPercentage clamps its input
 * to 0–100 and requests a redraw; no other method changes the value.
 */
package com.lanbenia.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆形进度：灰色底圈上画出百分比弧线，中间显示百分数
 */
public class CirclePercentView extends View {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mPercentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(stroke);
        mCirclePaint.setColor(Color.parseColor("#E5E5E5"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#3A9EFB"));
        mTextPaint.setColor(Color.parseColor("#3A9EFB"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /**
     * 0到100
     */
    public void setPercentage(float percentage) {
        // Clamped so the arc never sweeps backwards or past one full turn; for example, 150
        // becomes 100 and -5 becomes 0.
        mPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mCirclePaint.getStrokeWidth() / 2;
        // The stroke is centered on the oval's outline, so insetting by half its width keeps it
        // from being clipped at the view's edges. A non-square view draws an ellipse.
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(mRect, mCirclePaint);
        // -90 degrees is 12 o'clock, and the sweep is the percentage of 360; for example, 25 gives
        // 90 degrees and ends at 3 o'clock.
        canvas.drawArc(mRect, -90, 360 * mPercentage / 100, false, mArcPaint);
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        // The cast truncates instead of rounding, so 99.9 is shown as 99%.
        canvas.drawText((int) mPercentage + "%", getWidth() / 2f, baseline, mTextPaint);
    }
}

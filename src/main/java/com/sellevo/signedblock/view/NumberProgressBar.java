/*
 * Draws a horizontal progress line with the percentage text riding at its end. onDraw splits the
 * width inside the padding into bar width and text width, and draws the reached part from the left
 * padding to a point in proportion to progress. The text goes at that point, and the unreached
 * part is drawn after the text only while room remains. setProgress ignores values outside 0 to
 * mMax and redraws otherwise.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带百分比数字的水平进度条（下载进度）
 */
public class NumberProgressBar extends View {
    /**
     * Never changed here, so progress reads directly as a percent.
     */
    private int mMax = 100;
    private int mProgress;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mReachedPaint.setColor(Color.parseColor("#0B3082"));
        mReachedPaint.setStrokeWidth(2 * density);
        mUnreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        mUnreachedPaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(Color.parseColor("#0B3082"));
        mTextPaint.setTextSize(12 * density);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are dropped, not clamped, so the previous progress stays on screen.
        if (progress < 0 || progress > mMax) {
            return;
        }
        this.mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float centerY = getHeight() / 2f;
        // Text width is taken off so the label still fits at full progress.
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        // Example: width 400, no padding and text 40 px give a bar of 360; progress 50 ends the
        // reached line at 180, and the text spans 180 to 220.
        float reachedEnd = getPaddingLeft() + barWidth * mProgress / mMax;
        canvas.drawLine(getPaddingLeft(), centerY, reachedEnd, centerY, mReachedPaint);
        // Centres the text vertically: ascent is negative, so subtracting half of descent plus
        // ascent moves the baseline down by half the glyph height.
        canvas.drawText(text, reachedEnd, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        // At full progress the text ends exactly at the right edge, so no unreached line is drawn.
        if (reachedEnd + textWidth < getWidth() - getPaddingRight()) {
            canvas.drawLine(reachedEnd + textWidth, centerY, getWidth() - getPaddingRight(), centerY, mUnreachedPaint);
        }
    }
}

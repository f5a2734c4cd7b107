/*
 * Vertical strip that splits its height evenly among a list of strings, draws each one centered in
 * its slot, and maps the touch Y position to a slot. A press reports onTouchingStart and then
 * onTouchingLetterChanged. A move reports onTouchingLetterChanged only when the slot changes. Up
 * or cancel reports onTouchingEnd with the slot under the finger. mCurrentIndex tracks the slot
 * during a gesture.
 */
package com.lanbenia.im.view.quickselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖排的字母索引栏：按下、滑动、抬起时回调当前字母
 */
public class IndexBar extends View {
    private final List<String> mNavigators = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangeListener mListener;
    /**
     * -1 means no gesture is in progress; ACTION_MOVE compares the new slot with this value to
     * suppress repeat callbacks.
     */
    private int mCurrentIndex = -1;

    public interface OnTouchingLetterChangeListener {
        void onTouchingLetterChanged(String s);

        void onTouchingStart(String s);

        void onTouchingEnd(String s);
    }

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setNavigators(List<String> navigators) {
        // The strings are copied into the bar's own list, so later changes to the caller's list do
        // not affect drawing; null just empties the bar.
        mNavigators.clear();
        if (navigators != null) {
            mNavigators.addAll(navigators);
        }
        requestLayout();
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangeListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // The empty-list guard avoids dividing by zero; for example, 26 entries over 520px gives
        // 20px per slot.
        return mNavigators.isEmpty() ? 0 : (float) getHeight() / mNavigators.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = itemHeight();
        for (int i = 0; i < mNavigators.size(); i++) {
            // The middle of slot i, shifted by the ascent/descent average so the glyph is
            // vertically centered.
            float y = height * i + height / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mNavigators.get(i), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mNavigators.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int index = (int) (event.getY() / itemHeight());
        // Clamps touches above the top or below the bottom edge to the first or last slot. For
        // example, with 26 slots of 20px, y=-30 gives -1 and becomes 0, and y=600 gives 30 and
        // becomes 25.
        index = Math.max(0, Math.min(mNavigators.size() - 1, index));
        String letter = mNavigators.get(index);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentIndex = index;
                if (mListener != null) {
                    mListener.onTouchingStart(letter);
                    mListener.onTouchingLetterChanged(letter);
                }
                // Returning true on down claims the gesture, so the later MOVE and UP events are
                // delivered here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(letter);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so that the first move of the next gesture compares against no slot.
                mCurrentIndex = -1;
                if (mListener != null) {
                    mListener.onTouchingEnd(letter);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

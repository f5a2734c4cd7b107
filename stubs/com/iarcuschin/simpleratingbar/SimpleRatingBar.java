// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar): only the members this app calls.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars; a touch sets the rating to the touched star and tells the listener.
 */
public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    /**
     * Fixed at five here; the library takes the star count from layout attributes, which this stub
     * ignores.
     */
    private static final int NUMBER_OF_STARS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRating;
    private OnRatingBarChangeListener mListener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(NUMBER_OF_STARS, rating));
        invalidate();
        if (mListener != null) {
            mListener.onRatingChanged(this, mRating, false);
        }
    }

    public float getRating() {
        return mRating;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_MOVE
                || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float starWidth = getWidth() / (float) NUMBER_OF_STARS;
            float rating = starWidth <= 0 ? 0 : (float) Math.ceil(event.getX() / starWidth);
            mRating = Math.max(0, Math.min(NUMBER_OF_STARS, rating));
            invalidate();
            if (event.getActionMasked() == MotionEvent.ACTION_UP && mListener != null) {
                mListener.onRatingChanged(this, mRating, true);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size * NUMBER_OF_STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float starWidth = getWidth() / (float) NUMBER_OF_STARS;
        float radius = Math.min(starWidth, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            // Filled circles stand in for the star shapes the library draws.
            mPaint.setColor(i < mRating ? Color.parseColor("#FFB400") : Color.LTGRAY);
            canvas.drawCircle(starWidth * i + starWidth / 2f, getHeight() / 2f, radius, mPaint);
        }
    }
}

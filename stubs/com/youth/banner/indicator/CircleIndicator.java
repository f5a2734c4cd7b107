// Stand-in for Banner's CircleIndicator (io.github.youth5201314:banner 2.x): only the members this app calls.
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.youth.banner.util.BannerUtils;

/**
 * A row of dots, the current page's dot highlighted.
 */
public class CircleIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius = BannerUtils.dp2px(3);
    private final float mSpace = BannerUtils.dp2px(5);
    private int mCount;
    private int mCurrent;

    public CircleIndicator(Context context) {
        super(context);
    }

    public void onPageChanged(int count, int current) {
        mCount = count;
        mCurrent = current;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unlike Banner's CircleIndicator, which measures and draws nothing when there are fewer
        // than two pages, this stub sizes and draws one dot for a single page.
        int width = (int) (mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpace);
        setMeasuredDimension(width, (int) (2 * mRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mCurrent ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(mRadius + i * (2 * mRadius + mSpace), mRadius, mRadius, mPaint);
        }
    }
}

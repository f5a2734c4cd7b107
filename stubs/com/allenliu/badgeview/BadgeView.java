// Stand-in for AllenCoder's BadgeView (com.allenliu.badgeview): only the members this app calls.
package com.allenliu.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * A small count drawn in a circle (or rounded rectangle) over a corner of another view.
 */
public class BadgeView extends View {

    public static final int SHAPE_CIRCLE = 1;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWidth = 20;
    private int mHeight = 20;
    private int mGravity = Gravity.TOP | Gravity.END;
    private int mShape = SHAPE_CIRCLE;
    private int mMarginHorizontal;
    private int mMarginVertical;
    private String mText = "";

    public BadgeView(Context context) {
        super(context);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public BadgeView setTextColor(int color) {
        mTextPaint.setColor(color);
        return this;
    }

    public BadgeView setWidthAndHeight(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    public BadgeView setBadgeBackground(int color) {
        mBackgroundPaint.setColor(color);
        return this;
    }

    public BadgeView setTextSize(int sp) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public BadgeView setBadgeCount(int count) {
        mText = count > 99 ? "99+" : String.valueOf(count);
        setVisibility(count > 0 ? VISIBLE : GONE);
        invalidate();
        return this;
    }

    public BadgeView setShape(int shape) {
        mShape = shape;
        return this;
    }

    public BadgeView setSpace(int horizontal, int vertical) {
        mMarginHorizontal = horizontal;
        mMarginVertical = vertical;
        return this;
    }

    /** Wraps the target in a FrameLayout (in its place) and puts the badge over it. */
    public BadgeView bind(View view) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(mWidth), dp(mHeight), mGravity);
        lp.setMargins(dp(mMarginHorizontal), dp(mMarginVertical), dp(mMarginHorizontal), dp(mMarginVertical));
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(view);
            ViewGroup.LayoutParams targetParams = view.getLayoutParams();
            group.removeView(view);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, lp);
            group.addView(container, index, targetParams);
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        if (mShape == SHAPE_CIRCLE) {
            canvas.drawOval(rect, mBackgroundPaint);
        } else {
            canvas.drawRoundRect(rect, getHeight() / 4f, getHeight() / 4f, mBackgroundPaint);
        }
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(mText, getWidth() / 2f, baseline, mTextPaint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

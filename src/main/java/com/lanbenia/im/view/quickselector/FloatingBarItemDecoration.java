/*
 * Draws a fixed-height title strip above each RecyclerView row whose adapter position is a key in
 * the supplied map, showing the string mapped to that position. getItemOffsets reserves the
 * strip's height above those rows, and onDraw paints into that reserved gap, so the map keys must
 * be adapter positions and both methods read the same map. The map is held by reference, so
 * changes the caller makes take effect only when the list lays out and redraws again.
 */
package com.lanbenia.im.view.quickselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * 分组标题栏：在每组第一条上方画出首字母
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    private final Map<Integer, String> mHeaderList;
    private final int mTitleHeight;
    private final int mTextStartMargin;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, Map<Integer, String> headerList) {
        mHeaderList = headerList;
        // 28dp converted to pixels for the screen density, then truncated to int so the offset and
        // the drawn strip use the same whole-pixel height.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        mTextStartMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        mBackgroundPaint.setColor(Color.parseColor("#F2F2F2"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top offset is set; rows not in the map get zero, so they sit flush against the
        // row above.
        outRect.set(0, mHeaderList.containsKey(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (mHeaderList.containsKey(position)) {
                // child.getTop() already lies below the reserved offset, so subtracting
                // mTitleHeight places the strip exactly in the gap that getItemOffsets opened.
                drawTitle(c, parent, child.getTop() - mTitleHeight, mHeaderList.get(position));
            }
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mBackgroundPaint);
        // Centers text vertically: ascent is negative and descent positive, so subtracting their
        // average from the strip's midpoint gives the baseline. For example, ascent -13 and
        // descent 3 move the baseline 5px below the middle.
        float baseline = top + mTitleHeight / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        c.drawText(title, parent.getPaddingLeft() + mTextStartMargin, baseline, mTextPaint);
    }
}

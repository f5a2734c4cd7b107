/*
 * Draws a divider drawable after each RecyclerView child and reserves room for it: below the child
 * for VERTICAL_LIST, to its right for HORIZONTAL_LIST. The constructors choose the drawable,
 * either the theme's listDivider or a given resource, and the thickness mDividerHeight.
 * getItemOffsets uses that thickness as the gap, and the draw methods use it as the painted size,
 * so each divider fills exactly the space reserved for it.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;

    private Drawable mDivider;
    private int mOrientation;
    private int mDividerHeight;

    /**
     * Only picks the theme drawable; mDividerHeight keeps its default of 0 in this constructor.
     */
    public DividerItemDecoration2(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.mDivider = a.getDrawable(0);
        a.recycle();
        this.setOrientation(orientation);
    }

    /**
     * A drawableId of 0, or one that yields no drawable, falls back to the theme divider and sets
     * no thickness. Otherwise the drawable's intrinsic width (horizontal) or height (vertical)
     * wins when positive, else dividerHeight is used; a ColorDrawable, whose intrinsic height is
     * -1, therefore takes dividerHeight in a vertical list.
     */
    public DividerItemDecoration2(Context context, int orientation, @DrawableRes int drawableId, int dividerHeight) {
        if (drawableId != 0) {
            mDivider = context.getResources().getDrawable(drawableId);
        }
        if (mDivider != null) {
            setOrientation(orientation);
            int drawableHeight = 0;
            if (orientation == HORIZONTAL_LIST) {
                drawableHeight = mDivider.getIntrinsicWidth();
            } else if (orientation == VERTICAL_LIST) {
                drawableHeight = mDivider.getIntrinsicHeight();
            }
            if (drawableHeight > 0) {
                mDividerHeight = drawableHeight;
            } else {
                mDividerHeight = dividerHeight;//如果drawable的有效高度为0则使用外界传进来的数值
            }
        } else {//如果传进来的drawableId无效,则还是使用默认方式
            TypedArray a = context.obtainStyledAttributes(ATTRS);
            this.mDivider = a.getDrawable(0);
            a.recycle();
            this.setOrientation(orientation);
        }

    }

    /**
     * Any value other than the two constants throws, so mOrientation is always one of them.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        } else {
            mOrientation = orientation;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Each divider spans the parent's width inside its padding and starts at the child's bottom
     * plus its bottom margin, mDividerHeight tall.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView recyclerView=new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDividerHeight;
            this.mDivider.setBounds(left, top, right, bottom);
            this.mDivider.draw(c);
        }

    }

    /**
     * Mirror of drawVertical: full height inside the padding, starting at the child's right edge
     * plus its right margin, mDividerHeight wide.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            int right = left + mDividerHeight;
            this.mDivider.setBounds(left, top, right, bottom);
            this.mDivider.draw(c);
        }

    }

    /**
     * Every item, the last included, gets the gap, so a divider also appears after the final
     * child.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }
}

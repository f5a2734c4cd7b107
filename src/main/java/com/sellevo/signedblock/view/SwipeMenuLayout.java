/*
 * Swipe row in which child 0 is the content, the later children are placed after it beyond the
 * right edge, and the row scrolls left to reveal them. onMeasure sizes the view to child 0 plus
 * padding and adds up the widths of the others into mRightMenuWidth, which bounds the scroll. The
 * touch handlers take over a horizontal drag past the touch slop and follow it with scrollTo. On
 * release the row snaps fully open or closed.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单布局：第一个子View是内容，其余子View是右侧菜单按钮，向左滑动露出菜单
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Total measured width of the children after index 0, recomputed on each measure; it is the
     * largest allowed scrollX.
     */
    private int mRightMenuWidth;
    private boolean isSwipeEnable = true;
    /**
     * Raw x of the previous event, used for per-move deltas.
     */
    private float mLastX;
    /**
     * Raw x at touch down, used for the slop test.
     */
    private float mDownX;
    /**
     * Distance in pixels a finger must move before a drag counts as a swipe.
     */
    private final int mScaleTouchSlop;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isSwipeEnable() {
        return isSwipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.isSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Disabling also closes an open menu so it does not stay open with swiping off.
            smoothClose();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int contentWidth = 0;
        mRightMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against this view's own specs, and only child 0 decides this
            // view's width.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i == 0) {
                contentWidth = child.getMeasuredWidth();
            } else {
                mRightMenuWidth += child.getMeasuredWidth();
            }
        }
        // resolveSize keeps within the parent's limits; e.g. an EXACTLY spec overrides
        // contentWidth.
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit side by side from the left padding, so the menu items start where the
            // content ends, outside the visible width until scrolled.
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because scrolling this view shifts its local x values.
                mDownX = mLastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is tested; a drag past the slop in x takes the gesture
                // from the children, and later moves go to onTouchEvent.
                if (Math.abs(ev.getRawX() - mDownX) > mScaleTouchSlop) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                // Claims the gesture when no child consumed the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes mLastX minus raw x positive, which grows scrollX;
                // e.g. scrollX 0, last x 300 and raw x 280 give 20.
                int scrollX = (int) (getScrollX() + mLastX - ev.getRawX());
                // Clamped to 0 through mRightMenuWidth, so the row never scrolls before the
                // content or past the menu.
                scrollTo(Math.max(0, Math.min(scrollX, mRightMenuWidth)), 0);
                mLastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 滑出超过菜单一半时展开，否则收起
                if (getScrollX() > mRightMenuWidth / 2) {
                    // Example: a 200 px menu released at scrollX 120 opens to 200, while a release
                    // at 80 closes it.
                    scrollTo(mRightMenuWidth, 0);
                } else {
                    smoothClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * 收起菜单
     */
    public void smoothClose() {
        // Sets the scroll back to 0 at once, hiding the menu.
        scrollTo(0, 0);
    }
}

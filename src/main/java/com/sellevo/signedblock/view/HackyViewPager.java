/*
 * ViewPager whose swipe paging can be switched off. While locked it neither intercepts nor handles
 * touches, so children still get them and pages change only through code. It also catches the
 * IllegalArgumentException that ViewPager's intercept can throw and treats it as no intercept.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以禁止左右滑动的ViewPager，锁定后只能通过 setCurrentItem 切换页面
 */
public class HackyViewPager extends ViewPager {
    private boolean isLocked;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isLocked) {
            // Not intercepting leaves every gesture to the child views.
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // 多点触控时 ViewPager 可能抛出 pointerIndex out of range
            e.printStackTrace();
            // Returning false lets the gesture go on to the children instead of crashing.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, the short-circuit skips super.onTouchEvent, so the pager neither scrolls
        // nor consumes the event.
        return !isLocked && super.onTouchEvent(event);
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        this.isLocked = locked;
    }
}

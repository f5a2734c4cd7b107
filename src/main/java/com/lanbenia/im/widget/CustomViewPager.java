/*
 * ViewPager that catches IllegalArgumentException in both of its touch entry points, prints the
 * stack trace, and returns false so the event counts as unhandled instead of crashing.
 */
package com.lanbenia.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片预览用的ViewPager：缩放手势里多指抬起时ViewPager会抛IllegalArgumentException，这里吞掉
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false from intercept leaves the event with the child view.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Other exception types are not caught and still propagate.
            return false;
        }
    }
}

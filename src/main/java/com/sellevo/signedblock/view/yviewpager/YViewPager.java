/*
 * Feeds ViewPager's swipe handling with touch coordinates whose axes are swapped, so an up or down
 * drag is read as a sideways drag and changes pages. Both touch entry points pass the MotionEvent
 * through swapXY, which edits it in place.
 */
package com.sellevo.signedblock.view.yviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 竖直翻页的ViewPager：把上下滑动转换成左右滑动交给 ViewPager 处理
 */
public class YViewPager extends ViewPager {

    public YViewPager(Context context) {
        this(context, null);
    }

    public YViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 交换触摸事件的 x、y 坐标
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // A view not yet laid out would divide by zero, so the event passes through unchanged.
        if (width == 0 || height == 0) {
            return ev;
        }
        // Scales each axis to the other's length. In a 1080x1920 view, a touch at (100, 480)
        // becomes about (270, 178).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping again restores the original coordinates, because the mapping undoes itself, so
        // children receive the event as it was.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}

/*
 * Lets the owner take the rest of a touch gesture away from the child views by setting a flag.
 * While it is set, events are intercepted and consumed here. The up or cancel of that gesture
 * clears the flag, so later gestures reach the children normally again.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.LinearLayout;

/**
 * 可以拦截一次触摸手势的LinearLayout：长按弹出菜单后调用 setInterceptTouch(true)，
 * 手指抬起前的事件不再传给子View
 */
public class CustomLinearLayout extends LinearLayout {
    private boolean mInterceptTouch;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.mInterceptTouch = interceptTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mInterceptTouch) {
            // Intercepting sends ACTION_CANCEL to the child that held the gesture; the remaining
            // events then arrive at onTouchEvent here.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mInterceptTouch) {
            // 本次手势结束后恢复
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mInterceptTouch = false;
            }
            // Consumes every event of the intercepted gesture so none falls through to a parent.
            return true;
        }
        return super.onTouchEvent(event);
    }
}

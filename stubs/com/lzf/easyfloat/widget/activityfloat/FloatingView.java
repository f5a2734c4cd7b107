// Stand-in for EasyFloat's activity FloatingView (com.github.princekin-f:EasyFloat): only the members this app calls.
package com.lzf.easyfloat.widget.activityfloat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lzf.easyfloat.data.FloatConfig;

/**
 * A FrameLayout that can be dragged around inside its parent.
 */
public class FloatingView extends FrameLayout {

    private FloatConfig mConfig;
    private float mLastX;
    private float mLastY;

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only stores the config and never runs its animator, whereas EasyFloat uses the
     * config's float animator for enter and exit animations.
     */
    public void setFloatConfig(FloatConfig config) {
        mConfig = config;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastX = ev.getRawX();
            mLastY = ev.getRawY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = getX() + event.getRawX() - mLastX;
                float y = getY() + event.getRawY() - mLastY;
                View parent = (View) getParent();
                if (parent != null) {
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                }
                setX(x);
                setY(y);
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                return true;
            default:
                return true;
        }
    }
}

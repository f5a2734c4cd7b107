package com.sellevo.signedblock;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A finger on the screen: a control is touched at its middle, through the window, as a person would touch it. It
 * fails where the control is 0 px, off the screen or under another control that takes the touch.
 */
public final class Touch {

    private Touch() {
    }

    /** Touches the control and lets the program answer. */
    public static void tap(View control) {
        String fault = fault(control);
        if (fault != null) {
            throw new AssertionError(fault);
        }
        Rect seen = new Rect();
        control.getGlobalVisibleRect(seen);
        View root = control.getRootView();
        float x = seen.exactCenterX();
        float y = seen.exactCenterY();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Each control on the screen that the code listens to and a person can't touch. */
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            String fault = fault(view);
            if (fault != null) {
                out.add(fault);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a pager's other pages are a swipe away
                int left = child.getLeft() - group.getScrollX();
                if (!(group instanceof ViewPager) || (left > -group.getWidth() / 2 && left < group.getWidth() / 2)) {
                    collect(child, out);
                }
            }
        }
    }

    /** Why a person can't touch the control, or null. Scrolls a scrolling parent to it first. */
    public static String fault(View control) {
        String name = name(control);
        if (!control.isShown()) {
            return name + " is not shown";
        }
        float least = 4 * control.getResources().getDisplayMetrics().density;
        if (control.getWidth() < least || control.getHeight() < least) {
            return name + " is " + control.getWidth() + "x" + control.getHeight() + " px";
        }
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        ShadowLooper.idleMainLooper();
        if (!control.isShown()) {
            // the app hid it while the looper ran (its data arrived): there is nothing left to touch
            return null;
        }
        Rect seen = new Rect();
        android.util.DisplayMetrics screen = control.getResources().getDisplayMetrics();
        if (!control.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, screen.widthPixels, screen.heightPixels)) {
            return name + " is off the screen";
        }
        View hit = hit(control.getRootView(), seen.centerX(), seen.centerY());
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) {
                return null;
            }
        }
        return name + " is under " + (hit == null ? "nothing" : name(hit));
    }

    /** The view that takes a touch at the point in the window, as ViewGroup hands touches on. */
    private static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = hit(group.getChildAt(i), x, y);
                if (child != null) {
                    return child;
                }
            }
        }
        return view.isClickable() || view.hasOnClickListeners() ? view : null;
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName();
        }
    }
}

/*
 * Shrinks an activity's content view to the area above the soft keyboard. init takes the first
 * child of the content frame and registers a global layout listener. On each layout pass the
 * listener compares the visible window height with the last one seen. On a change it sets the
 * child's height to that visible height when more than a quarter of the root view is covered, and
 * back to MATCH_PARENT otherwise; init needs the content child to exist already.
 */
package com.sellevo.signedblock.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时调整页面内容高度，避免输入框被键盘遮挡（全屏或沉浸式页面中 adjustResize 不生效）
 */
public class GlobalLayoutUtil {
    private final Activity mActivity;
    private View mChildOfContent;
    private FrameLayout.LayoutParams mLayoutParams;
    /**
     * Last measured visible height; it starts at 0, so the first layout pass always applies a
     * height.
     */
    private int mUsableHeightPrevious;

    public GlobalLayoutUtil(Activity activity) {
        this.mActivity = activity;
    }

    public void init() {
        FrameLayout content = mActivity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        if (mChildOfContent == null) {
            return;
        }
        // The cast relies on the child sitting directly in the FrameLayout android.R.id.content.
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != mUsableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: root 2000 px and visible 1200 px give a difference of 800, which is over
            // 500, so the child becomes 1200 px tall; a 100 px difference from a status bar stays
            // under the threshold.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                mLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            // requestLayout brings another global layout pass, but the visible height has not
            // changed by then, so the check above ends the cycle.
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the visible window frame, which leaves out the part covered by the keyboard.
        return r.bottom - r.top;
    }
}

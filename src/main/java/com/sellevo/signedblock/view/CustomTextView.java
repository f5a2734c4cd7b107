/*
 * Re-picks its horizontal gravity after each layout according to how many lines the text wrapped
 * into, always adding vertical centering.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 单行和多行时使用不同对齐方式的TextView，如单行靠右、多行靠左
 */
public class CustomTextView extends TextView {
    private int mSingleLineGravity = Gravity.START;
    private int mMultiLineGravity = Gravity.START;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSingleLineGravity(int gravity) {
        this.mSingleLineGravity = gravity;
        // Requesting layout makes onLayout apply the new value.
        requestLayout();
    }

    public void setMultiLineGravity(int gravity) {
        this.mMultiLineGravity = gravity;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first so getLineCount reflects the current width; 0 or 1 lines use the
        // single-line gravity.
        super.onLayout(changed, left, top, right, bottom);
        int gravity = (getLineCount() > 1 ? mMultiLineGravity : mSingleLineGravity) | Gravity.CENTER_VERTICAL;
        // setGravity requests another layout when the value changes, so this check stops a layout
        // loop once the value has settled; the combined value replaces any gravity set in XML.
        if (getGravity() != gravity) {
            setGravity(gravity);
        }
    }
}

/*
 * Adds a clear icon at the right end of an EditText that shows only while the field has focus and
 * holds text, and a finger lifted inside the icon's area empties the field. init runs from the
 * constructors, picks the icon, then wires a focus listener and a text watcher that both call
 * setClearIconVisible, so the icon follows both conditions. onTouchEvent first checks the current
 * right drawable, so a hidden icon cannot be tapped.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 右侧带清除按钮的输入框：有内容且获得焦点时显示清除图标，点击图标清空内容
 */
public class EditTextRightClear extends EditText {
    /**
     * The icon that is put into and taken out of the right compound drawable slot; it is kept here
     * because hiding it sets that slot to null.
     */
    private Drawable mClearDrawable;

    public EditTextRightClear(Context context) {
        this(context, null);
    }

    public EditTextRightClear(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextRightClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right slot of the left, top, right, bottom array, so an icon set in XML
        // is reused and only otherwise is the default resource loaded.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(com.sellevo.signedblock.R.mipmap.icon_search_clear);
        }
        // setCompoundDrawables draws nothing without bounds, so they are set once here from the
        // icon's own size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // Replaces any focus listener set earlier, and a later setOnFocusChangeListener call would
        // drop this one.
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables as they are and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap area lies between width minus total right padding, which includes the icon, and
        // width minus plain right padding; e.g. width 300, total right padding 60 and padding 10
        // give x in (240, 290).
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // 点击在清除图标范围内时清空
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // The event still reaches EditText, so cursor placement and click handling go on after
        // clearing.
        return super.onTouchEvent(event);
    }
}

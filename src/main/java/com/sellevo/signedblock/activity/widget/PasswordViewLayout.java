/*
 * A full-page password screen laid out vertically: a large title, a content line, the six-box row
 * and the numeric keyboard pushed to the bottom. Input is tracked by a PasswordInputHelper
 * attached to the keyboard built here. Callers fill the title and content through their getters
 * and receive completion through setOnFinishInput.
 */
package com.sellevo.signedblock.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 整页的密码输入：标题、说明、6位密码格子和数字键盘
 */
public class PasswordViewLayout extends LinearLayout {
    private final TextView mTitleView;
    private final TextView mContentView;
    private final PasswordInputHelper mInputHelper;

    public PasswordViewLayout(Context context) {
        this(context, null);
    }

    public PasswordViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // Base spacing is 20dp. The title sits 2×margin from the top and the content margin/2
        // below the title, e.g. 120px and 30px at density 3.
        int margin = (int) (20 * density);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(20);
        mTitleView.setGravity(Gravity.CENTER);
        mContentView = new TextView(context);
        mContentView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = margin * 2;
        addView(mTitleView, titleParams);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = margin / 2;
        addView(mContentView, contentParams);

        VirtualKeyboardView keyboardView = new VirtualKeyboardView(context);
        mInputHelper = new PasswordInputHelper(context, keyboardView);
        LayoutParams boxParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        boxParams.setMargins(margin, margin, margin, margin);
        addView(mInputHelper.getBoxLayout(), boxParams);
        // 键盘固定在底部
        addView(new android.view.View(context), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // The weighted spacer above only takes up room when this layout's height is bounded, such
        // as match_parent; under wrap_content it collapses, and the keyboard then follows the
        // boxes directly.
        addView(keyboardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getContentView() {
        return mContentView;
    }

    /**
     * 已输入的密码
     */
    public String getStrPassword() {
        // Returns the digits typed so far, which may be fewer than six.
        return mInputHelper.getPassword();
    }

    /**
     * 输满6位后回调
     */
    public void setOnFinishInput(OnPasswordInputFinish pass) {
        // The method reference binds pass immediately, so passing null throws here rather than
        // when input finishes.
        mInputHelper.setOnFinish(pass::inputFinish);
    }
}

/*
 * Keeps the digits typed on a VirtualKeyboardView and mirrors them as dots in six boxes, running a
 * callback when the sixth digit arrives. The constructor builds the box row and installs itself as
 * the keyboard's key listener. The owning view then adds getBoxLayout() to its hierarchy, reads
 * getPassword() and sets the callback through setOnFinish.
 */
package com.sellevo.signedblock.activity.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6位密码格子：接收数字键盘的按键，显示为圆点，输满6位时回调
 */
class PasswordInputHelper {
    static final int PASSWORD_LENGTH = 6;
    private final TextView[] mBoxes = new TextView[PASSWORD_LENGTH];
    private final StringBuilder mPassword = new StringBuilder();
    private final LinearLayout mBoxLayout;
    private Runnable mOnFinish;

    PasswordInputHelper(Context context, VirtualKeyboardView keyboardView) {
        float density = context.getResources().getDisplayMetrics().density;
        mBoxLayout = new LinearLayout(context);
        mBoxLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The grey row background shows through the 1px margins around each white box, which draws
        // the dividers.
        mBoxLayout.setBackgroundColor(Color.parseColor("#CCCCCC"));
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setBackgroundColor(Color.WHITE);
            // Each box gets an equal share of the width by weight and a height of 46dp, e.g. 92px
            // at density 2.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (46 * density), 1);
            params.setMargins(1, 1, 1, 1);
            mBoxLayout.addView(box, params);
            mBoxes[i] = box;
        }
        keyboardView.setOnKeyClickListener(key -> {
            if (VirtualKeyboardView.KEY_DELETE.equals(key)) {
                if (mPassword.length() > 0) {
                    mPassword.deleteCharAt(mPassword.length() - 1);
                }
            } else if (mPassword.length() < PASSWORD_LENGTH) {
                // Digits are appended only while fewer than six are held; a digit pressed when the
                // row is full returns without refreshing or calling back.
                mPassword.append(key);
            } else {
                return;
            }
            refresh();
            // Fires each time the length reaches six, so deleting one digit and typing another
            // calls back again.
            if (mPassword.length() == PASSWORD_LENGTH && mOnFinish != null) {
                mOnFinish.run();
            }
        });
    }

    LinearLayout getBoxLayout() {
        return mBoxLayout;
    }

    String getPassword() {
        return mPassword.toString();
    }

    void setOnFinish(Runnable onFinish) {
        this.mOnFinish = onFinish;
    }

    private void refresh() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
    }
}

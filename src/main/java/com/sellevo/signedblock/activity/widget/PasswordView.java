/*
 * A password panel stacked vertically: a title row with a close icon, a grey subtitle, the six-box
 * row and the numeric keyboard. Input handling lives in a PasswordInputHelper bound to this
 * panel's keyboard. This class only lays out the views and exposes the title texts, the close icon
 * and the keyboard.
 */
package com.sellevo.signedblock.activity.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellevo.signedblock.R;

/**
 * 弹出式密码输入框：关闭按钮、标题、6位密码格子和数字键盘
 */
public class PasswordView extends LinearLayout {
    private final ImageView mImgCancel;
    private final VirtualKeyboardView mVirtualKeyboardView;
    private final PasswordInputHelper mInputHelper;
    /** 标题行文字（如"请输入交易密码"），调用方可直接改 */
    public final TextView textAmount;
    /** 标题下方的说明文字，默认为空 */
    public final TextView textShouxuFei;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        mImgCancel = new ImageView(context);
        mImgCancel.setImageResource(R.mipmap.icon_close);
        textAmount = new TextView(context);
        textAmount.setText(R.string.input_transaction_pwd);
        textAmount.setGravity(Gravity.CENTER);
        // The close icon is a 44dp square, e.g. 132px at density 3.
        titleBar.addView(mImgCancel, new LayoutParams((int) (44 * density), (int) (44 * density)));
        titleBar.addView(textAmount, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // keeps the title centred against the close button
        titleBar.addView(new android.view.View(context), new LayoutParams((int) (44 * density), 1));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textShouxuFei = new TextView(context);
        textShouxuFei.setGravity(Gravity.CENTER);
        textShouxuFei.setTextColor(Color.GRAY);
        addView(textShouxuFei, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mVirtualKeyboardView = new VirtualKeyboardView(context);
        // The helper must be built after the keyboard because its constructor installs the
        // keyboard's key listener.
        mInputHelper = new PasswordInputHelper(context, mVirtualKeyboardView);
        LayoutParams boxParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) (20 * density);
        boxParams.setMargins(margin, margin, margin, margin);
        // The box row gets a 20dp margin on every side and sits directly above the keyboard.
        addView(mInputHelper.getBoxLayout(), boxParams);
        addView(mVirtualKeyboardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 输满6位后回调输入的密码
     */
    public void setOnFinishInput(OnPasswordInputFinishText pass) {
        // The password is read when the sixth digit arrives, not when this is called; a null pass
        // fails only at that moment.
        mInputHelper.setOnFinish(() -> pass.inputFinishText(mInputHelper.getPassword()));
    }

    public ImageView getImgCancel() {
        // No click handler is attached here; the caller decides what the icon does.
        return mImgCancel;
    }

    public VirtualKeyboardView getVirtualKeyboardView() {
        // Callers outside this package cannot replace the key listener, because its setter is
        // package-private.
        return mVirtualKeyboardView;
    }
}

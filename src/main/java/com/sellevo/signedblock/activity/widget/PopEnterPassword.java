/*
 * Shows a full-width popup holding the pwd_view password layout and passes the entered text back
 * to a caller. The constructor inflates the layout, makes the cancel image and the virtual
 * keyboard's back area dismiss the popup, and sets size, focus, animation and backdrop.
 * initPasswordInput then hooks pwdView's finish callback and applies the same setup again. When
 * input finishes, a background thread waits, then the popup is dismissed and the text forwarded on
 * the activity's UI thread, so initPasswordInput must be called before any text can reach the
 * caller.
 */
package com.sellevo.signedblock.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sellevo.signedblock.R;

public class PopEnterPassword extends PopupWindow {

    private Activity mContext;
    private View mMenuView;
    public PasswordView pwdView;

    public PopEnterPassword(Activity context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_enter_password, null);
        pwdView = mMenuView.findViewById(R.id.pwd_view);
        pwdView.getImgCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        pwdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup receive key events, so the back key closes it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_add_ainm);
        // 0x66000000 is ARGB black with alpha 0x66 (102 of 255, about 40%), drawn as the popup's
        // semi-transparent backdrop.
        this.setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

    /**
     * 初始化密码输入
     */
    public void initPasswordInput(Activity activity,OnPasswordInputFinishText onmyPasswordInputFinish) {
        mContext = activity;
        pwdView.setOnFinishInput(new OnPasswordInputFinishText() {
            @Override
            public void inputFinishText(final String passwordText) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Waits 500 ms off the UI thread, so the popup stays open half a
                            // second after input finishes; an interruption prints the trace and
                            // goes on at once.
                            Thread.sleep(500);
                        }
                        catch (InterruptedException e)
                        { e.printStackTrace();}
                        // dismiss and the caller's callback must touch views, so they run on
                        // mContext's UI thread; mContext is the activity from the latest
                        // initPasswordInput call.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                                onmyPasswordInputFinish.inputFinishText(passwordText);
                            }
                        });
                    }
                }).start();
            }
        });
        pwdView.getImgCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        pwdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_add_ainm);
        this.setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

}

/*
 * Popup window that inflates a menu with two entries and routes their clicks to a listener,
 * passing itself so the listener can decide when to dismiss it. It never dismisses itself after a
 * click.
 */
package com.lanbenia.im.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanbenia.im.R;

/**
 * 黑底下拉菜单：查看薪资、发送离职。点击转给监听，由监听决定何时关闭
 */
public class PopMenuBlack extends PopupWindow implements View.OnClickListener {
    private PopMenuBlack.OnClickListener mOnClickListener;

    public PopMenuBlack(Context context) {
        super(context);
        View menuView = LayoutInflater.from(context).inflate(R.layout.pop_menu_black, null);
        menuView.findViewById(R.id.ll_check_the_salary).setOnClickListener(this);
        menuView.findViewById(R.id.ll_send_dimission).setOnClickListener(this);
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A transparent but non-null background replaces the popup's default one.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored and the menu stays open.
        if (mOnClickListener == null) {
            return;
        }
        if (v.getId() == R.id.ll_check_the_salary) {
            mOnClickListener.onCheckTheSalary(this);
        } else if (v.getId() == R.id.ll_send_dimission) {
            mOnClickListener.onSendDimission(this);
        }
    }

    /**
     * Returns this for chaining, for example new
     * PopMenuBlack(ctx).setOnClickListener(l).showAsDropDown(anchor).
     */
    public PopMenuBlack setOnClickListener(PopMenuBlack.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener {
        void onCheckTheSalary(PopMenuBlack popMenuBlack);

        void onSendDimission(PopMenuBlack popMenuBlack);
    }
}

/*
 * Builds an iOS-style alert from the dialog_ios_style layout with an optional title, a message and
 * up to two buttons. builder() inflates the views and creates the Dialog, so it must run before
 * any setter. The setters record text, listeners and which buttons were requested. show() then
 * decides which buttons and the divider are visible, and opens the dialog.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sellevo.signedblock.R;

/**
 * 仿iOS样式的提示弹窗：标题、内容、确定和取消按钮
 * 用法：new IosStyleDialog(context).builder().setTitle().setMsg().setPositiveButton().show()
 */
public class IosStyleDialog {
    private Context mContext;
    private Dialog mDialog;
    private TextView mTvTitle;
    private TextView mTvMsg;
    private TextView mBtnNeg;
    private TextView mBtnPos;
    private View mViewLine;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public IosStyleDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Every part starts hidden, so only the parts a setter later turns on appear.
     */
    public IosStyleDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ios_style, null);
        mTvTitle = view.findViewById(R.id.ios_dialog_tv_title);
        mTvMsg = view.findViewById(R.id.ios_dialog_tv_msg);
        mBtnNeg = view.findViewById(R.id.ios_dialog_btn_neg);
        mBtnPos = view.findViewById(R.id.ios_dialog_btn_pos);
        mViewLine = view.findViewById(R.id.ios_dialog_view_line);
        mTvTitle.setVisibility(View.GONE);
        mTvMsg.setVisibility(View.GONE);
        mBtnNeg.setVisibility(View.GONE);
        mBtnPos.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);

        mDialog = new Dialog(mContext, R.style.NoAnimationDialog);
        mDialog.setContentView(view);
        return this;
    }

    public IosStyleDialog setTitle(String title) {
        // 标题为空时不显示
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
        return this;
    }

    /**
     * Unlike setTitle, the message is shown even when msg is null or empty.
     */
    public IosStyleDialog setMsg(String msg) {
        mTvMsg.setVisibility(View.VISIBLE);
        mTvMsg.setText(msg);
        return this;
    }

    public IosStyleDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    /**
     * A click runs the listener, if there is one, and then always dismisses the dialog, so a null
     * listener just closes it.
     */
    public IosStyleDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        mBtnPos.setText(text);
        mBtnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    public IosStyleDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        mBtnNeg.setText(text);
        mBtnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    /**
     * Visibility rules, traced: no button set gives a single default affirm button that only
     * dismisses; positive only gives that button with no divider; both set shows both buttons and
     * the divider line.
     */
    private void setLayout() {
        if (!showPosBtn && !showNegBtn) {
            // 没有设置按钮时显示一个默认的确定按钮
            mBtnPos.setText(mContext.getString(R.string.affirm));
            mBtnPos.setVisibility(View.VISIBLE);
            mBtnPos.setOnClickListener(v -> mDialog.dismiss());
        }
        if (showPosBtn) {
            mBtnPos.setVisibility(View.VISIBLE);
        }
        if (showNegBtn) {
            mBtnNeg.setVisibility(View.VISIBLE);
        }
        if (showPosBtn && showNegBtn) {
            mViewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The layout is applied here rather than in the setters, so the button setters may be called
     * in any order.
     */
    public void show() {
        setLayout();
        mDialog.show();
    }
}

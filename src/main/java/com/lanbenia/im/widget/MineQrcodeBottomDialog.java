/*
 * Each call to BottomDialog builds and shows a new full-width dialog anchored to the bottom of the
 * screen, with save and cancel entries. Cancel only dismisses. Save dismisses and then calls
 * onSave on the listener, if one is set.
 */
package com.lanbenia.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanbenia.im.R;

/**
 * 二维码页底部菜单：保存图片、取消
 */
public class MineQrcodeBottomDialog {
    private OnClickListener mOnClickListener;

    public void BottomDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.bottomDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_mine_qrcode, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The lambda reads mOnClickListener at tap time, so the listener may be set before or
        // after BottomDialog, as long as it is set before the tap.
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Dismissed before notifying, so the callback runs with the dialog already closing.
            dialog.dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.onSave();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSave();
    }
}

/*
 * Shows a success dialog that can be closed only by its confirm button, which dismisses it and
 * then calls the callback's onSuccess with null.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.callback.ResultCallback;

/**
 * 设置成功提示弹窗，点击确定后回调
 */
public class SuccessDialog extends BaseDialog {
    private final Dialog mDialog;

    public SuccessDialog(Context context, ResultCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_success, null);
        mDialog = new Dialog(context, R.style.NoAnimationDialog);
        mDialog.setContentView(view);
        // Back and outside touches do not close it, so the callback runs only through the confirm
        // button.
        mDialog.setCancelable(false);
        view.findViewById(R.id.dialog_success_tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    @Override
    public void showDialog() {
        mDialog.show();
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }
}

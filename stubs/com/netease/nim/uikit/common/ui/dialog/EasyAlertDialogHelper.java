// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds a plain Android AlertDialog, whereas the UIKit helper returns its own EasyAlertDialog
 * class; callers here get only the standard AlertDialog methods.
 */
public class EasyAlertDialogHelper {

    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    public static AlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                   boolean cancelable, OnDialogActionListener listener) {
        return createOkCancelDiolag(context, title, message, "确定", "取消", cancelable, listener);
    }

    public static AlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                   CharSequence okStr, CharSequence cancelStr, boolean cancelable,
                                                   OnDialogActionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okStr, (dialog, which) -> {
                    if (listener != null) listener.doOkAction();
                })
                .setNegativeButton(cancelStr, (dialog, which) -> {
                    if (listener != null) listener.doCancelAction();
                });
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}

/*
 * Shows download progress in one dialog that is kept across calls through static weak references.
 * A new dialog is built whenever none is showing or the caller passes a different context, and the
 * dialog is closed once progress reaches 100.
 */
package com.sellevo.signedblock.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.Logger;

import java.lang.ref.WeakReference;

/**
 * Builds and shows one progress dialog and updates it on later calls until it reaches 100%. The dialog
 * is not returned, so callers get no handle to it from here.
 */
public class MyProgressDialog {

    /**
     * Weak references let the dialog and its context be garbage-collected between calls. Both
     * fields are replaced together, so sContext is non-null whenever sDialog is.
     */
    private static WeakReference<AlertDialog> sDialog;
    private static WeakReference<Context> sContext;

    public static void getProgress(Context context,int progress) {
        Logger.d("MyProgressDialog", "onProgress :" + progress);
        AlertDialog alertDialog = sDialog != null ? sDialog.get() : null;
        // A dialog still showing for another context is closed first, so two progress dialogs
        // never stack.
        if (alertDialog != null && alertDialog.isShowing() && sContext.get() != context) {
            alertDialog.dismiss();
        }
        // Example: a call with progress 40 after an earlier call reached 100 finds the dialog
        // dismissed, so it builds a fresh one that starts at 0 and then sets 40.
        if (alertDialog == null || !alertDialog.isShowing() || sContext.get() != context) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // 获取自定义布局
            View customView = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null);
            builder.setView(customView);

            alertDialog = builder.create();
            sDialog = new WeakReference<>(alertDialog);
            sContext = new WeakReference<>(context);
            ((ProgressBar) customView.findViewById(R.id.progress_bar)).setProgress(0);
            alertDialog.show();
        }
        // The views are looked up through the dialog, so the same path works for a newly built
        // dialog and a reused one.
        ProgressBar progressBar = alertDialog.findViewById(R.id.progress_bar);
        TextView messageTextView = alertDialog.findViewById(R.id.message_text_view);
        progressBar.setProgress(progress);
        messageTextView.setText("Downloading " + progress + "%");
        // Values of 100 or more still update the bar and the text before the dialog closes.
        if (progress >= 100) {
            alertDialog.dismiss();
        }
    }

}

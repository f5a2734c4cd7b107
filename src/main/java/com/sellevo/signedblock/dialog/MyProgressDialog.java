package com.sellevo.signedblock.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.Logger;

/**
 * Builds and shows a fresh progress dialog on every call. The dialog is not returned, so callers
 * get no handle to it from here.
 */
public class MyProgressDialog {

    public static void getProgress(Context context,int progress) {
        Logger.d("MyProgressDialog", "onProgress :" + progress);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 获取自定义布局
        View customView = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null);
        builder.setView(customView);

        AlertDialog alertDialog = builder.create();
        ProgressBar progressBar = customView.findViewById(R.id.progress_bar);
        TextView messageTextView = customView.findViewById(R.id.message_text_view);
        progressBar.setProgress(0);
        alertDialog.show();
        progressBar.setProgress(progress);
        // The progress value is shown as a percentage, e.g. 42 gives "Downloading 42%".
        messageTextView.setText("Downloading " + progress + "%");
    }

}

/*
 * Shows a fixed-width, untitled dialog with two actions: one only closes it, the other starts
 * SelectTakeEvidencePdfFileActivity for a result and then closes it. The dialog is built in the
 * constructor, so showDialog just shows it.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.SelectTakeEvidencePdfFileActivity;
import com.sellevo.signedblock.utils.DensityUtils;

/**
 * 文件异常，跳转页面
 */
public class FileVerificationDialog implements View.OnClickListener {
    private Activity mActivity;
    private Dialog mDialog;

    /**
     * Builds the whole dialog at once, so the activity must already be able to inflate views.
     */
    public FileVerificationDialog(Activity activity) {
        this.mActivity = activity;
        initContentView();
    }

    public void showDialog() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void initContentView() {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.dialog_file_verification, null);
        // Sets layout params on the root before it becomes the dialog content; the window width
        // set below is what fixes the size.
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog = new Dialog(mActivity);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mActivity.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(viewGroup);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();

        // 311dp converted to pixels for the device density.
        params.width = DensityUtils.dip2px(mActivity, 311);
        mDialog.getWindow().setAttributes(params);
        TextView tvBack = (TextView) viewGroup.findViewById(R.id.dialog_confirm_tv_back);
        TextView tvRetry = (TextView) viewGroup.findViewById(R.id.dialog_confirm_tv_retry);
        tvBack.setOnClickListener(this);
        tvRetry.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.dialog_confirm_tv_back) {
            // The back action closes the dialog and does nothing else.
            dismiss();
        } else if (viewId == R.id.dialog_confirm_tv_retry) {
            // Passes the extra jumpPage with value 123; the result returns to mActivity's
            // onActivityResult under request code 16.
            Intent intent = new Intent(mActivity, SelectTakeEvidencePdfFileActivity.class);
            intent.putExtra("jumpPage", 123);
            mActivity.startActivityForResult(intent, 16);
            // Closed right after the launch; nothing here shows the dialog again when the result
            // comes back.
            dismiss();
        }
    }
}

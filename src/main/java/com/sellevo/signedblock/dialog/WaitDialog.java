/*
 * Shows a fixed-size waiting dialog with an optional message. The user cannot cancel it, and the
 * state of its Activity gates every show and dismiss. The dialog is built in the constructor. When
 * the activity is null nothing is built, and show and dismiss do nothing.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.ViewUtils;

public class WaitDialog extends BaseDialog {

    private Activity mActivity;
    private TextView mTvInfo;
    private Dialog mDialog;

    public WaitDialog(Activity activity, String info) {
        mActivity = activity;
        initContentView(info);
    }

    public WaitDialog(Activity activity) {
        mActivity = activity;
        initContentView(null);
    }

    @Override
    public void showDialog() {
        // Showing a dialog for a finishing activity would fail because its window is going away.
        // The isShowing check keeps repeated calls from re-showing an open dialog.
        if (mDialog != null && !mActivity.isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        // Skips the dismiss once the activity is finishing or destroyed, since its window is being
        // torn down.
        if (mDialog != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Same as {@link #dismiss()}.
     */
    public void dismissDialog() {
        dismiss();
    }

    private void initContentView(String info) {
        if (mActivity == null) {
            return;
        }
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_wait, null);
        // Wrap-content parameters are set on the root before it becomes content; the window size
        // set below then governs the final 311dp by 90dp box.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(mActivity);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mActivity.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(rootView);

        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = DensityUtils.dip2px(mActivity, 311f);
        layoutParams.height = DensityUtils.dip2px(mActivity, 90f);
        mDialog.getWindow().setAttributes(layoutParams);

        // Back presses and outside taps cannot close it, so code must call dismiss or
        // dismissDialog.
        mDialog.setCancelable(false);

        mDialog.getWindow().setWindowAnimations(R.style.alphaAnimationDialog);

        mTvInfo = rootView.findViewById(R.id.dialog_wait_tv_info);
        // A null or empty info keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(info)) {
            ViewUtils.setText(mTvInfo, info);
        }
    }

    public void setInfo(String info) {
        ViewUtils.setText(mTvInfo, info);
    }
}

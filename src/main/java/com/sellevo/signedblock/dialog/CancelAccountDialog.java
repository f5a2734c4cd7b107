/*
 * Shows a two-choice confirmation dialog about cancelling the account, built on the first
 * showDialog and reused after that. Keeping the account finishes the hosting activity, while
 * choosing to cancel forwards the click to the caller's listener. Either choice then dismisses the
 * dialog.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;

public class CancelAccountDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    private View.OnClickListener mOnClickListener;

    public CancelAccountDialog(Context context, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mOnClickListener = onClickListener;
    }

    public Dialog showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
        return mDialog;
    }

    private void initContentView() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancle_account_tips, null);
        popView.findViewById(R.id.tv_keep_account).setOnClickListener(this);
        popView.findViewById(R.id.tv_cancle_account).setOnClickListener(this);
        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(popView);
        // Fixed width of 321 dp in pixels, with height wrapping the content.
        mDialog.getWindow().setLayout(DensityUtils.dip2px(321), WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_keep_account:
                ((Activity) mContext).finish();
                break;
            case R.id.tv_cancle_account:
                mOnClickListener.onClick(v);
                break;
        }
        // This runs after both branches, so the dialog closes whichever option was picked, after
        // the caller's listener has returned.
        dismiss();
    }
}

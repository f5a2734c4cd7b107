/*
 * Shows a bottom action sheet with three rows (tv_invite_wx, tv_dump_email, tv_download_file),
 * passes the tapped row's view to one caller listener, then closes. The sheet is built on the
 * first showDialog and reused afterwards. A tap outside closes it, so it has no cancel row. It
 * slides in with an action-sheet animation.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sellevo.signedblock.R;

public class ShareDownloadFileDialog implements View.OnClickListener {
    private Dialog mDialog;
    private Context mContext;

    private View.OnClickListener mOnClickListener;

    public ShareDownloadFileDialog(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        mOnClickListener = onClickListener;

    }


    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_share_download_file, null);
        view.findViewById(R.id.tv_invite_wx).setOnClickListener(this);
        view.findViewById(R.id.tv_dump_email).setOnClickListener(this);
        view.findViewById(R.id.tv_download_file).setOnClickListener(this);
        initDialog(view);
    }

    /**
     * 初始化dialog
     */
    private void initDialog(ViewGroup view) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Full width, wrap-content height and bottom gravity pin the sheet to the screen's lower
        // edge.
        mDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);


    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // All three rows take the same path: the listener runs before dismiss and tells the rows
        // apart by v.getId().
        switch (v.getId()) {
            case R.id.tv_download_file:
                mOnClickListener.onClick(v);
                dismiss();
                break;
            case R.id.tv_dump_email:
                mOnClickListener.onClick(v);
                dismiss();
                break;
            case R.id.tv_invite_wx:
                mOnClickListener.onClick(v);
                dismiss();
                break;

        }


    }
}

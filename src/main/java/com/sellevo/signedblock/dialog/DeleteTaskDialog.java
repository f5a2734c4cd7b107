/*
 * Shows a full-width confirmation dialog for deleting a task, built on the first showDialog call
 * and reused after that. The delete button passes the clicked view to the optional listener and
 * then closes the dialog, while cancel only closes it.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sellevo.signedblock.R;

public class DeleteTaskDialog implements View.OnClickListener {
    private Dialog mDialog;
    private Context mContext;
    private View.OnClickListener mOnClickListener;

    /**
     * Without a listener, the delete button only closes the dialog.
     */
    public DeleteTaskDialog(Context context) {
        this.mContext = context;
    }

    public DeleteTaskDialog(Context context, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mOnClickListener = onClickListener;
    }

    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }

        mDialog.show();
    }

    private void initContentView() {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_task_dialog, null);
        viewGroup.findViewById(R.id.dialog_delete_task).setOnClickListener(this);
        viewGroup.findViewById(R.id.dialog_cancel).setOnClickListener(this);

        initDialog(viewGroup);
    }

    private void initDialog(ViewGroup viewGroup) {
        mDialog = new Dialog(mContext);

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The background, size and animation settings that follow are applied after the content is
        // set, so the window already holds the inflated layout.
        mDialog.setContentView(viewGroup);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // MATCH_PARENT width lets the layout span the screen, and WRAP_CONTENT keeps the height as
        // tall as the content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        // An outside tap does not close the dialog; the back key still cancels it, and that
        // bypasses the listener.
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            case R.id.dialog_delete_task:
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.dialog_cancel:
                dismiss();
                break;
        }

    }
}

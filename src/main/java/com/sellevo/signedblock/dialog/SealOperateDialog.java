/*
 * Wraps a material bottom sheet with two rows, set-default and delete, and forwards either tap to
 * one caller listener after closing the sheet. The sheet is built in the constructor, so
 * showDialog works right away. The caller tells the rows apart by view id.
 */
package com.sellevo.signedblock.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellevo.signedblock.R;

public class SealOperateDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private BottomSheetDialog mDialog;
    private View.OnClickListener mOnClickListener;

    public SealOperateDialog(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        initContentView();
        mOnClickListener = onClickListener;
    }

    private void initContentView() {
        View dialog_layout = View.inflate(mContext, R.layout.dialog_seal_operate, null);
        dialog_layout.findViewById(R.id.dialog_seal_operate_tv_set_default).setOnClickListener(this);
        dialog_layout.findViewById(R.id.dialog_seal_operate_tv_delete).setOnClickListener(this);


        mDialog = new BottomSheetDialog(mContext);
        mDialog.setContentView(dialog_layout);

        // After setContentView the layout's parent is the sheet's container; clearing its
        // background lets the layout's own background show. Any failure, such as a missing parent,
        // is only printed.
        try {
            ((ViewGroup) dialog_layout.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The sheet is already closing when the caller's listener runs.
        dismiss();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }

}

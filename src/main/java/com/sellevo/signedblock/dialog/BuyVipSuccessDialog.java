/*
 * Shows a fixed-width success dialog whose title is the layout's own title text with the given
 * name appended. The dialog is built on the first showDialog and reused after that. The close icon
 * finishes the hosting activity and dismisses the dialog. The open button forwards the click to
 * the caller's listener and leaves the dialog open.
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
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;

public class BuyVipSuccessDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    private String mVipName;
    private View.OnClickListener mOnClickListener;

    public BuyVipSuccessDialog(Context context, String vipName, View.OnClickListener onClickListener) {
        this.mContext = context;
        mVipName = vipName;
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
        View popView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bug_vip_success, null);
        TextView tvTitle = popView.findViewById(R.id.tv_title);
        // Appends rather than replaces: with layout text T and name N, the title reads TN.
        tvTitle.setText(tvTitle.getText().toString() + mVipName);
        popView.findViewById(R.id.img_vip_dialog_del).setOnClickListener(this);
        popView.findViewById(R.id.tv_open_vip).setOnClickListener(this);
        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(popView);
        // Width is 233 dp converted to pixels, and height follows the content.
        mDialog.getWindow().setLayout(DensityUtils.dip2px(233), WindowManager.LayoutParams.WRAP_CONTENT);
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
            case R.id.img_vip_dialog_del:
                ((Activity) mContext).finish();
                dismiss();
                break;
            case R.id.tv_open_vip:
                mOnClickListener.onClick(v);
                break;
        }
        if (v.getId() == R.id.img_vip_dialog_del) {
            dismiss();
        }
    }
}

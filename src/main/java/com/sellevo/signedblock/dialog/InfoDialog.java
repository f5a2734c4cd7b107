/*
 * Shows a message in a dialog with confirm and cancel buttons. Both close it, and confirm then
 * forwards the click to the optional listener. The page value is 0 when the constructor doesn't
 * take one. A page of 18 relabels the confirm button, and only 38 or 39 lets a touch outside
 * cancel the dialog. The view and window are built once, on the first showDialog.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.ViewUtils;

public class InfoDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    private String mInfo;
    private int mPage;
    private View.OnClickListener mOnClickListener;

    public InfoDialog(Context context, String info) {
        this.mContext = context;
        this.mInfo = info;
    }

    public InfoDialog(Context context, String info, int page) {
        this.mContext = context;
        this.mInfo = info;
        this.mPage = page;
    }

    public InfoDialog(Context context, String info, int page, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mInfo = info;
        this.mPage = page;
        this.mOnClickListener = onClickListener;
    }

    public InfoDialog(Context context, String info, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mInfo = info;
        this.mOnClickListener = onClickListener;
    }


    /**
     * 提示信息
     */
    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_info, null);
        TextView tvInfo = view.findViewById(R.id.dialog_confirm_tv_info);
        ViewUtils.setText(tvInfo, mInfo);
        if (mPage == 18) {
            TextView confirm = view.findViewById(R.id.input_name_tv_confirm);
            confirm.setText(mContext.getString(R.string.i_known));
        }
        view.findViewById(R.id.input_name_tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.input_name_tv_cancel).setOnClickListener(this);

        initDialog(view);
    }

    private void initDialog(ViewGroup view) {
        mDialog = new Dialog(mContext);
        // This must precede setContentView, or Android throws when the feature is requested.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // Width is fixed at 321dp; the height wraps the message.
        mDialog.getWindow().setLayout(DensityUtils.dip2px(321), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        // Other page values keep the dialog open on outside touches. The back key can still cancel
        // it, since setCancelable is never called and a Dialog is cancelable by default.
        if (mPage == 38 || mPage == 39) {
            mDialog.setCanceledOnTouchOutside(true);
        } else {
            mDialog.setCanceledOnTouchOutside(false);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.input_name_tv_cancel:
                dismiss();
                break;
            case R.id.input_name_tv_confirm:
                // Dismisses first, so the listener runs with this dialog already closed and
                // receives the confirm view.
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a fixed-width dialog that reports a successful clock-in with an info text and a time. The
 * view is built on the first showDialog and then reused. The confirm button forwards its click to
 * the caller's listener and then dismisses the dialog.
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

/**
 * Describe: 打卡成功弹窗
 */
public class ClockInSuccessDialog implements View.OnClickListener {

    /**
     * 打卡信息
     */
    private String mInfo;
    /**
     * 打卡时间
     */
    private String mTime;

    private Context mContext;
    private View.OnClickListener mOnClickListener;
    private Dialog mDialog;

    public ClockInSuccessDialog(Context context, String info,String time, View.OnClickListener listener) {
        mContext = context;
        mInfo = info;
        mTime = time;
        this.mOnClickListener = listener;
    }

    public void showDialog(){
        // The view is built lazily once. Later calls show the same dialog again, with the text
        // fixed at first build.
        if (mDialog == null){
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_clock_in_success, null);
        TextView tvInfo = contentView.findViewById(R.id.dialog_confirm_tv_info);
        TextView tvTime = contentView.findViewById(R.id.tv_time);
        // The given info is placed before the text already in the layout, so the layout supplies
        // the fixed ending.
        ViewUtils.setText(tvInfo,mInfo + tvInfo.getText().toString());
        ViewUtils.setText(tvTime,mTime);
        contentView.findViewById(R.id.dialog_confirm_tv_confirm).setOnClickListener(this);
        initDialog(contentView);
    }

    private void initDialog(ViewGroup contentView) {
        mDialog = new Dialog(mContext);
        // The title must be removed before setContentView. The platform rejects window feature
        // requests made after content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // The width is fixed at 321dp, and the height follows the content.
        mDialog.getWindow().setLayout(DensityUtils.dip2px(321), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setCanceledOnTouchOutside(false);

    }

    public void dismiss(){
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The caller's listener runs first and the dialog closes afterwards. Without a listener
        // the button only closes the dialog.
        if (null != mOnClickListener){
            mOnClickListener.onClick(v);
        }
        dismiss();
    }
}

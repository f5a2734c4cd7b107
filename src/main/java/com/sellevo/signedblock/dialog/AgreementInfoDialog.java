/*
 * A 321 dp wide confirmation dialog that shows an agreement message, links to the user agreement
 * and the privacy policy, and confirm and cancel buttons. The layout and dialog are built on the
 * first showDialog call and reused after that. All four views route to one onClick that dispatches
 * by view id. Cancel just closes; confirm forwards the clicked view to the caller's listener and
 * then closes; the two links open their pages and leave the dialog showing.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

public class AgreementInfoDialog implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;
    private String mInfo;
    private View.OnClickListener mOnClickListener;


    public AgreementInfoDialog(Context context, @NonNull String info, View.OnClickListener onClickListener) {
        mContext = context;
        mInfo = info;
        mOnClickListener = onClickListener;
    }



    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }

        mDialog.show();
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_agreement_info, null);
        ViewUtils.setText(view.findViewById(R.id.dialog_confirm_tv_info), mInfo);
        view.findViewById(R.id.tv_user_protocol).setOnClickListener(this);
        view.findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);

        initDialog(view);
    }

    private void initDialog(ViewGroup view) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        mDialog.setContentView(view);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // 对框框的大小重新设置
        mDialog.getWindow().setLayout(DensityUtils.dip2px(321), WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹窗动画
        mDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // Touches outside the dialog are ignored, so it closes through cancel or confirm, or
        // through the back key, which is not disabled here.
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_privacy_policy:
                YqlIntentUtils.startPrivacyPolicy(mContext);
                break;
            case R.id.tv_sure:
                // The listener runs before dismiss, so the dialog is still showing when it runs;
                // it receives the confirm view itself.
                mOnClickListener.onClick(v);
                dismiss();
                break;
            case R.id.tv_user_protocol:
                YqlIntentUtils.startUserAgreement(mContext);
                break;
        }
    }
}

/*
 * Second privacy prompt, shown after the user declines, with the same link buttons and window
 * settings as PrivacyAgreementDialog. Declining again finishes all activities through
 * ActivityUtils, while agreeing is handed to the caller's listener. Every click, link clicks
 * included, dismisses the dialog afterwards.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

/**
 * 不同意隐私协议弹窗
 */
public class PrivacyDisAgreementDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    private View.OnClickListener mOnClickListener;

    /**
     * The listener receives the tv_agree view; PrivacyAgreementDialog uses it to continue
     * start-up.
     */
    public PrivacyDisAgreementDialog(Context context, View.OnClickListener onClickListener) {
        this.mContext = context;
        mOnClickListener = onClickListener;
    }

    public PrivacyDisAgreementDialog(Context context) {
        this.mContext = context;
    }

    /**
     * The view is built on the first call and reused, and the shown Dialog is returned.
     */
    public Dialog showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
        return mDialog;
    }

    private void initContentView() {
        View bottomView = LayoutInflater.from(mContext).inflate(R.layout.dialog_disagree_privacy_agreement, null);

        bottomView.findViewById(R.id.tv_user_protocol).setOnClickListener(this);
        bottomView.findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
        bottomView.findViewById(R.id.tv_dis_agree).setOnClickListener(this);
        bottomView.findViewById(R.id.tv_agree).setOnClickListener(this);
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(bottomView);
        // A fixed 321dp width converted to pixels, with the height following the content.
        mDialog.getWindow().setLayout(DensityUtils.dip2px(321), WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // Outside taps and the back button are both ignored, leaving the buttons as the only
        // exits.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_protocol:
                YqlIntentUtils.startUserAgreement(mContext);
                break;

            case R.id.tv_privacy_policy:
                YqlIntentUtils.startPrivacyPolicy(mContext);
                break;

            case R.id.tv_dis_agree:
                //不同意退出程序
                ActivityUtils.finishAllActivities();
                break;

            case R.id.tv_agree:
                mOnClickListener.onClick(v);
                break;

            default:
                break;
        }
        // This is reached from every branch, so opening a link also closes the prompt.
        dismiss();
    }
}

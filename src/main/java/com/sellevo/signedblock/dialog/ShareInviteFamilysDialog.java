/*
 * Shows a bottom share sheet for an invitation result, with QQ, SMS, a third button and cancel. It
 * follows the same pattern as the album share sheet: built once, reused on later shows, and
 * animated through a Handler. Only three buttons are animated, at 100, 150 and 200 ms, and the
 * window closes 200 ms after dismiss. QQ passes the whole InvitePartnerResult to ShareUtil, SMS
 * opens a message composer with its text, and the third button acts exactly like cancel.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.agency.InvitePartnerResult;
import com.sellevo.signedblock.utils.ShareUtil;

/**
 * 邀请家人对话框
 */
public class ShareInviteFamilysDialog implements View.OnClickListener {

    private Activity mContext;
    private Dialog mDialog;
    /**
     * Passed unchanged to the QQ share and to shareSms; this class reads nothing from it except
     * through those calls.
     */
    private InvitePartnerResult mResult;
    private View.OnClickListener mOnClickListener;
    private TextView tv_invite_qq, tv_invite_sms, tv_invite_pttq;
    private Handler handler;

    public ShareInviteFamilysDialog(Activity context, InvitePartnerResult result) {
        mContext = context;
        mResult = result;
    }

    public void showDialog() {
        // A new Handler is created on each show and bound to the calling thread's Looper; dismiss
        // uses it, so showDialog must be called first.
        handler = new Handler();
        if (mDialog == null) {
            initContentView();
        } else {
            popShowAnim(tv_invite_qq, tv_invite_sms, tv_invite_pttq);
        }
        mDialog.show();
    }

    /**
     * 初始化选择框
     */
    private void initContentView() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_invite_family_share, null);
        root.findViewById(R.id.tv_invite_qq).setOnClickListener(this);
        root.findViewById(R.id.tv_invite_sms).setOnClickListener(this);
        root.findViewById(R.id.tv_invite_pttq).setOnClickListener(this);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        tv_invite_qq = (TextView) root.findViewById(R.id.tv_invite_qq);
        tv_invite_sms = (TextView) root.findViewById(R.id.tv_invite_sms);
        tv_invite_pttq = (TextView) root.findViewById(R.id.tv_invite_pttq);
        // Only the QQ and SMS buttons start invisible; tv_invite_pttq stays visible throughout and
        // only replays its animation.
        tv_invite_qq.setVisibility(View.INVISIBLE);
        tv_invite_sms.setVisibility(View.INVISIBLE);
        popShowAnim(tv_invite_qq, tv_invite_sms, tv_invite_pttq);
        initDialog(root);
    }

    /**
     * The delays count from the moment of posting: QQ appears at 100 ms and SMS at 150, and at 200
     * the third button only restarts its animation without any visibility change.
     */
    private void popShowAnim(TextView tv_invite_qq, TextView tv_invite_sms, TextView tv_invite_pttq) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_invite_qq.setVisibility(View.VISIBLE);
                setViewAnimation(tv_invite_qq, R.anim.share_dialog_push_bottom_in);
            }
        }, 100);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_invite_sms.setVisibility(View.VISIBLE);
                setViewAnimation(tv_invite_sms, R.anim.share_dialog_push_bottom_in);
            }
        }, 150);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setViewAnimation(tv_invite_pttq, R.anim.share_dialog_push_bottom_in);
            }
        }, 200);
    }

    private void popDissmissAnim(TextView tv_invite_qq, TextView tv_invite_sms, TextView tv_invite_pttq) {
        // The window closes at 200 ms, the same delay at which the last exit animation is posted,
        // so that animation is just starting as the dialog goes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        }, 200);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // QQ and SMS return to INVISIBLE so the next showDialog can reveal them again.
                tv_invite_qq.setVisibility(View.INVISIBLE);
                setViewAnimation(tv_invite_qq, R.anim.share_dialog_push_bottom_out);
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_invite_sms.setVisibility(View.INVISIBLE);
                setViewAnimation(tv_invite_sms, R.anim.share_dialog_push_bottom_out);
            }
        }, 150);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The third button is never hidden here, matching its handling in popShowAnim.
                setViewAnimation(tv_invite_pttq, R.anim.share_dialog_push_bottom_out);
            }
        }, 200);
    }

    /**
     * 设置动画
     */
    private void setViewAnimation(TextView tv, int anim) {
        //加载动画
        Animation translateAnimation = AnimationUtils.loadAnimation(mContext, anim);
        //开始动画
        tv.startAnimation(translateAnimation);
    }

    /**
     * 初始化对话框
     */
    private void initDialog(ViewGroup root) {
        // Configured the same way as the album sheet: no title bar, a transparent background, full
        // width with wrapped height, and anchored to the bottom.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 关闭弹框
     */
    public void dismiss() {
        popDissmissAnim(tv_invite_qq, tv_invite_sms, tv_invite_pttq);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invite_qq://QQ
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                // The invitation is shared only when a QQ client is present; otherwise a long
                // toast is shown, and the sheet dismisses in both cases.
                if (ShareUtil.isQQClientAvailable(mContext)) {
                    ShareUtil.shareFamilyQQUrl(mContext, SHARE_MEDIA.QQ, mResult);
                } else {
                    Toaster.showLong(mContext.getString(R.string.you_need_to_install_the_QQ_client));
                }
                dismiss();
                break;
            case R.id.tv_invite_sms://短信
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                // No client check is made before the SMS composer is launched.
                shareSms(mContext, mResult);
                dismiss();
                break;
            // This case falls through to cancel, so the button only notifies the external listener
            // and dismisses.
            case R.id.tv_invite_pttq:
            case R.id.tv_cancel://取消
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                dismiss();
                break;
        }
    }

    /**
     * Opens a composer with the result's text as the sms_body extra and no recipient; it is
     * started for a result with request code 1002, which arrives in the host activity's
     * onActivityResult.
     */
    public void shareSms(Activity activity, InvitePartnerResult result) {
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("sms_body", result.getText());
        intent.setType("vnd.android-dir/mms-sms");
        activity.startActivityForResult(intent, 1002);
    }
}

/*
 * Shows a share dialog at the bottom of the screen for a signed-up activity, with one share button
 * and a cancel button. When built from the view data, it keeps the activity id, the QR code path
 * and the activity name, and sends them as a WeChat mini-program card. When built with a click
 * listener, it only forwards clicks and keeps no share data. showDialog builds the dialog on first
 * use and reuses it after that.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.toast.Toaster;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.share.Defaultcontent;
import com.sellevo.signedblock.view_data.signin_and_signup.TheActivitysSignUpListDetailViewData;

/**
 * description:活动签到模块内的弹窗(二次分享)
 */

public class ShareSignInDialog implements View.OnClickListener {

    private Activity mContext;
    private Dialog mDialog;
    private String imageUrl;
    private String activitiesId;
    private String activities;
    /**
     * Set only by the second constructor; it receives the tapped view before the dialog acts.
     */
    private View.OnClickListener mOnClickListener;


    /**
     * Reads the id, QR code path and activity name once from signUpListResult; no click listener
     * is set.
     */
    public ShareSignInDialog(Activity context, TheActivitysSignUpListDetailViewData listDetailViewData) {
        this.mContext = context;
        activitiesId = listDetailViewData.signUpListResult.getId();
        imageUrl = listDetailViewData.signUpListResult.getQrcode();
        activities = listDetailViewData.signUpListResult.getActivity();

    }

    //初始化
    public ShareSignInDialog(Activity context, View.OnClickListener onClickListener) {
        // Leaves activitiesId, imageUrl and activities null, so a share from this instance carries
        // no activity data.
        this.mContext = context;
        this.mOnClickListener = onClickListener;
    }

    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView(){
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_signup_share, null);
        contentView.findViewById(R.id.rl_share).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        initDialog(contentView);
    }

    private void initDialog(ViewGroup contentView) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去除dialog边框上下留白
        mDialog.setContentView(contentView);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Tapping outside does not close it; the back key still can, without calling the listener.
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The listener runs before the share, and shareMINApp closes the dialog itself.
            case R.id.rl_share:
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view);
                }
                shareMINApp();
                break;
            case R.id.tv_cancel:
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    public void shareMINApp() {
        UMMin umMin = new UMMin(Defaultcontent.imageurl);
        //兼容低版本的网页链接
        if (!CommonUtils.isEmpty(imageUrl)) {
            // The local name shadows the field. The field holds a relative QR code path, and the
            // user's file URL base is put in front of it with no separator, so base B and path
            // q.png give Bq.png.
            String imageUrl = UserManager.getInstance().getUser().getFileUrl() + this.imageUrl;
            umMin.setThumb(new UMImage(mContext, imageUrl));
        } else {
            umMin.setThumb(new UMImage(mContext, R.mipmap.splash_background));
        }

        // The title is Defaultcontent.title followed by the activity name in 《》 brackets.
        umMin.setTitle(Defaultcontent.title + "《" + activities + "》");  //小程序消息title
        umMin.setDescription(Defaultcontent.text);  //小程序消息descriptio
        // 小程序页面路径
        umMin.setPath("/pages/activity/sign_up/poster/index?id=" + activitiesId);
        //分享id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // The result goes to umShareListener, whose callbacks only show a long toast.
        new ShareAction(mContext).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener).share();
        dismiss();
    }

    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toaster.showLong("成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toaster.showLong("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toaster.showLong("取消了");
        }

    };


}

/*
 * Shows an invitation share sheet anchored to the bottom of the screen, whose six option buttons
 * slide in one after another and slide out again before the dialog closes. The constructor copies
 * the title, text, contact number and a resolved image URL from InvitePartnerResult, and reads the
 * stored invite code. showDialog builds the dialog on first use and reuses it after that. Each tap
 * first notifies the optional OnClickListener, then shares to WeChat, WeChat Moments, QQ or an SMS
 * app, or opens a photo-saving or in-app invite screen, and finally runs the staggered exit.
 * mActivityId and mJumpPage together pick the last button's label and action, the mini-program
 * path and whether SMS shows.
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
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.lanbenia.im.activity.AddGroupFriendActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.SavePhotoAlbumActivity;
import com.sellevo.signedblock.activity.contract.SearchPersonActivity;
import com.sellevo.signedblock.bean.agency.InvitePartnerResult;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ShareUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.share.Defaultcontent;

/**
 * class note 代理商分享邀请有礼
 */
public class ShareInvitePartnersDialog implements View.OnClickListener {

    private Activity mContext;
    private Dialog mDialog;
    /**
     * When CommonUtils.isEmpty reports this empty, the sheet works as a plain invite; otherwise
     * the WeChat and last-button actions target this activity.
     */
    private String mActivityId;
    private TextView tv_invite_wx;
    private TextView tv_invite_wx_circle;
    private TextView tv_invite_qq;
    private TextView tv_invite_qrcode;
    private TextView tv_invite_sms;
    /**
     * The last button; its label and action depend on mActivityId and mJumpPage.
     */
    private TextView tv_invite_pttq;
    private String imageUrl;
    private String inviteTitle;
    private String inviteContent;
    private String inviteCode;
    private String contactNumber;
    /**
     * Created in showDialog and used by both animation methods, so dismiss needs showDialog to
     * have run first.
     */
    private Handler handler;
    /**
     * Modes handled here: 0 is sign-up and 1 is sign-in, both with an activity id, and 3 is a
     * friend invite without one. Other values fall through to the layout defaults.
     */
    private int mJumpPage;
    /**
     * Optional; notified before the action of every button, cancel included.
     */
    private OnClickListener mOnClickListener;

    /**
     * All share text is read once here, so later changes to invitePartnerResult are not seen. The
     * invite code is read from SPUtils under the key invite_code.
     */
    public ShareInvitePartnersDialog(Activity context, InvitePartnerResult invitePartnerResult , String activityId , int jumpPage) {
        this.mContext = context;
        this.inviteTitle = invitePartnerResult.getTitle();
        this.inviteContent = invitePartnerResult.getText();
        this.contactNumber = invitePartnerResult.getContactNumber();

        imageUrl = YqlUtils.getRealUrl(invitePartnerResult.getPhotoUrl());
        inviteCode = SPUtils.getInstance().getString("invite_code");
        this.mActivityId = activityId;
        this.mJumpPage = jumpPage;
    }

    public void showDialog() {
        // The no-argument Handler binds to the calling thread's Looper, so showDialog must run on
        // a thread that has one, normally the main thread. Each call replaces the previous
        // handler.
        handler = new Handler();
        // The content is built only on the first call. Later calls show the same dialog again
        // and replay the entrance animation.
        if (mDialog == null) {
            initContentView();
        } else {
            // Replaying is needed because the last dismiss left every button invisible.
            popShowAnim(tv_invite_wx, tv_invite_wx_circle, tv_invite_qq, tv_invite_qrcode, tv_invite_sms, tv_invite_pttq);
        }
        mDialog.show();
    }

    private void initContentView() {
        // The layout is inflated with a null parent, so the root's layout params are dropped;
        // initDialog sets the window size instead.
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_invite_partners_share, null);

        contentView.findViewById(R.id.tv_invite_wx).setOnClickListener(this);
        contentView.findViewById(R.id.tv_invite_wx_circle).setOnClickListener(this);
        contentView.findViewById(R.id.tv_invite_qq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_invite_qrcode).setOnClickListener(this);
        contentView.findViewById(R.id.tv_invite_sms).setOnClickListener(this);
        contentView.findViewById(R.id.tv_invite_pttq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        tv_invite_wx = contentView.findViewById(R.id.tv_invite_wx);
        tv_invite_wx_circle = contentView.findViewById(R.id.tv_invite_wx_circle);
        tv_invite_qq = contentView.findViewById(R.id.tv_invite_qq);
        tv_invite_qrcode = contentView.findViewById(R.id.tv_invite_qrcode);
        tv_invite_sms = contentView.findViewById(R.id.tv_invite_sms);
        tv_invite_pttq = contentView.findViewById(R.id.tv_invite_pttq);

        //最初是全不显示
        tv_invite_wx.setVisibility(View.INVISIBLE);
        tv_invite_wx_circle.setVisibility(View.INVISIBLE);
        tv_invite_qq.setVisibility(View.INVISIBLE);
        tv_invite_qrcode.setVisibility(View.INVISIBLE);
        tv_invite_sms.setVisibility(View.INVISIBLE);
        tv_invite_pttq.setVisibility(View.INVISIBLE);

        //动画效果
        popShowAnim(tv_invite_wx, tv_invite_wx_circle, tv_invite_qq, tv_invite_qrcode, tv_invite_sms, tv_invite_pttq);

        // 判断签到报名
        if (!CommonUtils.isEmpty(mActivityId)) {
            // With an activity id, mode 0 or 1 relabels the last button; any other mode keeps the
            // label from the layout.
            if (mJumpPage == 0) {
                //邀请报名
                tv_invite_pttq.setText(mContext.getString(R.string.sign_up_invite));
            } else if (mJumpPage == 1) {
                //邀请签到
                tv_invite_pttq.setText(mContext.getString(R.string.sign_in_invite));
            }
        } else if (mJumpPage == 3) {
            //邀请好友
            tv_invite_sms.setVisibility(View.INVISIBLE);
        }

        // The dialog is created only after the views are prepared; showDialog calls show() right
        // after this returns.
        initDialog(contentView);
    }

    /**
     * Makes each button visible 50 ms after the one before it: WeChat at 100 ms, Moments at 150,
     * QQ at 200, QR at 250, the last button at 300 and SMS at 350. In mode 3 the SMS button is set
     * invisible at once and never scheduled, so it stays hidden.
     */
    private void popShowAnim(TextView tvInviteWx, TextView tvInviteWxCircle, TextView tvInviteQq, TextView tvInviteQrcode, TextView tvInviteSms, TextView tvInvitePttq) {
        //显示View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvInviteWx.setVisibility(View.VISIBLE);
                setViewAnimation(tvInviteWx, R.anim.share_dialog_push_bottom_in);
            }
        }, 100);
        //显示View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvInviteWxCircle.setVisibility(View.VISIBLE);
                setViewAnimation(tvInviteWxCircle, R.anim.share_dialog_push_bottom_in);
            }
        }, 150);

        //显示View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvInviteQq.setVisibility(View.VISIBLE);
                setViewAnimation(tvInviteQq, R.anim.share_dialog_push_bottom_in);
            }
        }, 200);

        //显示View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvInviteQrcode.setVisibility(View.VISIBLE);
                setViewAnimation(tvInviteQrcode, R.anim.share_dialog_push_bottom_in);
            }
        }, 250);

        //显示View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvInvitePttq.setVisibility(View.VISIBLE);
                setViewAnimation(tvInvitePttq, R.anim.share_dialog_push_bottom_in);
            }
        }, 300);

        //显示View
        if (mJumpPage == 3) {
            //邀请好友
            tvInviteSms.setVisibility(View.INVISIBLE);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvInviteSms.setVisibility(View.VISIBLE);
                    setViewAnimation(tvInviteSms, R.anim.share_dialog_push_bottom_in);
                }
            }, 350);
        }
    }

    /**
     * Hides the buttons on the same 50 ms stagger, from WeChat at 100 ms to the last button at 350
     * ms, with SMS at 300. The dialog itself closes at 350 ms, so it stays on screen for that long
     * after dismiss returns.
     */
    private void popDissmissAnim(TextView tvInviteWx, TextView tvInviteWxCircle, TextView tvInviteQq, TextView tvInviteQrcode, TextView tvInviteSms, TextView tvInvitePttq) {

        // This is posted first, so among the messages due at 350 ms the dialog closes before the
        // last button's hide runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //退出dialog内容
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        }, 350);
        //隐藏View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvInviteWx.setVisibility(View.INVISIBLE);
                setViewAnimation(tvInviteWx, R.anim.share_dialog_push_bottom_out);

            }
        }, 100);
        //隐藏View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvInviteWxCircle.setVisibility(View.INVISIBLE);
                setViewAnimation(tvInviteWxCircle, R.anim.share_dialog_push_bottom_out);
            }
        }, 150);
        //隐藏View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvInviteQq.setVisibility(View.INVISIBLE);
                setViewAnimation(tvInviteQq, R.anim.share_dialog_push_bottom_out);
            }
        }, 200);
        //隐藏View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvInviteQrcode.setVisibility(View.INVISIBLE);
                setViewAnimation(tvInviteQrcode, R.anim.share_dialog_push_bottom_out);
            }
        }, 250);
        //隐藏View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs in every mode, so it also hides the SMS button when mode 3 already
                // keeps it invisible.
                tvInviteSms.setVisibility(View.INVISIBLE);
                setViewAnimation(tvInviteSms, R.anim.share_dialog_push_bottom_out);
            }
        }, 300);

        //隐藏View
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvInvitePttq.setVisibility(View.INVISIBLE);
                setViewAnimation(tvInvitePttq, R.anim.share_dialog_push_bottom_out);
            }
        }, 350);
    }

    /**
     * Loads the animation resource anew on each call and starts it on the given view. The
     * parameter names do not limit which view or animation is passed.
     */
    private void setViewAnimation(TextView tvInviteWx, int shareDialogPushBottomIn) {
        tvInviteWx.startAnimation(AnimationUtils.loadAnimation(mContext, shareDialogPushBottomIn));
    }

    /**
     * Builds a plain Dialog with no title and a transparent background, stretched to full width
     * and pinned to the bottom, with NoAnimationDialog as its window animation style.
     */
    private void initDialog(ViewGroup contentView) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去除dialog边框上下留白
        mDialog.setContentView(contentView);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Returns at once; the dialog actually closes 350 ms later on handler.
     */
    public void dismiss() {
        popDissmissAnim(tv_invite_wx, tv_invite_wx_circle, tv_invite_qq, tv_invite_qrcode, tv_invite_sms, tv_invite_pttq);
    }

    @Override
    public void onClick(View view) {
        // Each branch calls addInvitationRecordItem first when a listener is set, then performs
        // its action and ends with dismiss.
        switch (view.getId()) {
            case R.id.tv_invite_wx:
                //邀请微信好友
                if (mOnClickListener != null) {
                    mOnClickListener.addInvitationRecordItem();
                }
                shareMINApp();
                dismiss();
                break;
            case R.id.tv_invite_wx_circle:
                //邀请微信朋友圈
                if (mOnClickListener != null) {
                    mOnClickListener.addInvitationRecordItem();
                }
                ShareUtil.shareWx(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, imageUrl, inviteTitle, inviteContent);
                dismiss();
                break;
            case R.id.tv_invite_qq:
                //邀请QQ好友
                if (mOnClickListener != null) {
                    mOnClickListener.addInvitationRecordItem();
                }
                // Without a QQ client only a toast is shown, and the sheet still closes.
                // shareQQUrl receives inviteCode where the other shares pass imageUrl.
                if (ShareUtil.isQQClientAvailable(mContext)) {
                    ShareUtil.shareQQUrl(mContext, SHARE_MEDIA.QQ, inviteCode, inviteTitle, inviteContent);
                } else {
                    Toaster.showLong(mContext.getString(R.string.you_need_to_install_the_QQ_client));
                }
                dismiss();
                break;
            case R.id.tv_invite_qrcode:
                //保存二维码
                if (mOnClickListener != null) {
                    mOnClickListener.addInvitationRecordItem();
                }
                // Passes imageUrl to the album screen under the extra key photoUrl.
                ActivityStartManager.startActivity(mContext, SavePhotoAlbumActivity.class, "photoUrl", imageUrl);
                dismiss();
                break;
            case R.id.tv_invite_sms:
                //邀请短信
                if (mOnClickListener != null) {
                    mOnClickListener.addInvitationRecordItem();
                }
                shareSms(mContext);
                dismiss();
                break;
            case R.id.tv_invite_pttq:
                //邀请朋友天启好友
                if (mOnClickListener != null) {
                    mOnClickListener.addInvitationRecordItem();
                }
                String userId = UserManager.getInstance().getUserId();
                String account = mContext.getString(R.string.invite_agency);
                // With an activity id, this opens the person search with the fixed type 6, the
                // user's id, the activity id and the mode. Without one, only mode 3 opens the
                // add-friend screen, and any other mode just closes the sheet.
                if (!CommonUtils.isEmpty(mActivityId)) {
                    SearchPersonActivity.open(mContext, account, 6, false, userId, null, mActivityId, mJumpPage);
                } else if (mJumpPage == 3) {
                    //邀请好友 跳转添加好友界面
                    Router.newIntent(mContext)
                            .to(AddGroupFriendActivity.class)
                            .launch();
                }
                dismiss();
                break;
            // Cancel also goes through addInvitationRecordItem, so the listener cannot tell a
            // cancel from a share.
            case R.id.tv_cancel:
                if (mOnClickListener != null) {
                    mOnClickListener.addInvitationRecordItem();
                }
                dismiss();
                break;
        }
    }

    /**
     * Builds a WeChat mini-program card. UMMin gets Defaultcontent.imageurl as the web link for
     * older clients, and the thumbnail is imageUrl, or the splash image when that is empty. The
     * page path follows the mode: for example, mActivityId 42 with mode 1 gives
     * /pg_activity/pages/sign_in/detail/index?id=42. With an activity id and a mode other than 0
     * or 1, no path is set.
     */
    public void shareMINApp() {
        UMMin umMin = new UMMin(Defaultcontent.imageurl);
        //兼容低版本的网页链接
        if (!CommonUtils.isEmpty(imageUrl)) {
            umMin.setThumb(new UMImage(mContext, imageUrl));
        } else {
            umMin.setThumb(new UMImage(mContext, R.mipmap.splash_background));
        }
        umMin.setTitle(inviteTitle);  //小程序消息title
        umMin.setDescription(inviteContent);  //小程序消息descriptio
        Logger.d("shareMINApp", "inviteCodeinviteCode" + mJumpPage);
        // 小程序页面路径
        if (!CommonUtils.isEmpty(mActivityId)) {
            if (mJumpPage == 0) {
                //活动报名
                umMin.setPath("/pg_activity/pages/sign_up/detail/index?id=" + mActivityId);
                Logger.d("shareMINApp", " 活动报名 mActivityId " + mActivityId);
            } else if (mJumpPage == 1) {
                //活动签到
                umMin.setPath("/pg_activity/pages/sign_in/detail/index?id=" + mActivityId);
                Logger.d("shareMINApp", " 活动签到 mActivityId " + mActivityId);
            }
        } else {
            //代理商邀请
            umMin.setPath("/pages/index/index");
        }

        //分享id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // The share result arrives on umShareListener, which only shows a toast.
        new ShareAction(mContext).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener).share();
        dismiss();
    }

    //分享短信
    public void shareSms(Activity mContext) {
        // The recipient goes in the address extra rather than in the smsto: URI.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        //接收人的手机号码
        intent.putExtra("address", contactNumber);
        //短信的内容
        intent.putExtra("sms_body", inviteContent);
        //仅限于短信应用
        intent.setType("vnd.android-dir/mms-sms");
        // Started for result with request code 1002, so the host Activity gets the outcome in
        // onActivityResult under that code; this class does not handle it.
        mContext.startActivityForResult(intent, 1002);
    }

    /**
     * A public field, set before the constructor body runs. Each outcome only shows a long toast,
     * and onStart does nothing.
     */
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

    /**
     * May be set before or after showDialog, since onClick reads the field on each tap.
     */
    public void setClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * A single callback with no arguments, called for every button, so it carries no hint of which
     * one was pressed.
     */
    public interface OnClickListener {
        void addInvitationRecordItem();
    }
 }

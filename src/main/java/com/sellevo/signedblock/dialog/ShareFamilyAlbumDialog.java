/*
 * Shows a bottom share sheet over an image preview screen for one ImageInfo, with buttons for
 * WeChat friends, WeChat Moments, QQ, forwarding into an album screen, and cancel. On its first
 * call, showDialog builds the view and Dialog, and it reuses both on later calls; every call posts
 * staggered entrance animations through a Handler. On each click, onClick reads the media fields
 * from the ImageInfo and picks the video or picture title from file type 1. It then either calls
 * ShareUtil or starts ForwardToTheFamilyAlbumActivity, and finishes with dismiss, which posts exit
 * animations and closes the window 350 ms later.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.ForwardToTheFamilyAlbumActivity;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ShareUtil;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享家族相册对话框
 */
public class ShareFamilyAlbumDialog implements View.OnClickListener {

    private ImagePreviewActivity mActivity;
    private ImageInfo mImageInfo;
    private Dialog mDialog;
    /**
     * Built once, when the dialog is constructed, from the user held by UserManager at that
     * moment. onClick sets this field to that base text plus a media suffix.
     */
    private final String inviteTitleBase = "您的好友" + YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()) + "给你分享了";
    /**
     * Starts equal to the base text; onClick overwrites it before every share, so its initial
     * value is never sent.
     */
    private String inviteTitle = inviteTitleBase;
    private String inviteContent;
    private View.OnClickListener mOnClickListener;
    private TextView tv_invite_wx, tv_invite_wx_circle, tv_invite_qq, tv_forward_to_family;
    /**
     * Replaced by a new Handler on every showDialog call; all show and exit runnables are posted
     * through whichever instance is current.
     */
    private Handler handler;
    private String imageUrl, coverPicture, videoUrl;
    /**
     * Read from preferences only when the view is first built; the value 1 keeps the forward
     * button and bottom layout GONE, including inside the delayed animation runnables.
     */
    private int government;
    private LinearLayout ll_bottom_layout;

    public ShareFamilyAlbumDialog(ImagePreviewActivity activity, ImageInfo imageInfo) {
        mActivity = activity;
        mImageInfo = imageInfo;
    }

    /**
     * 显示对话框
     */
    public void showDialog() {
        // The no-argument Handler binds to the calling thread's Looper, so showDialog must run on
        // a thread that has one, such as the main thread; dismiss depends on this field and so
        // must follow a showDialog call.
        handler = new Handler();
        // On the first call the view is built and the animations are posted from inside
        // initContentView; on later calls the buttons that dismiss left invisible are animated
        // back in here.
        if (mDialog == null) {
            initContentView();
        } else {
            popShowAnim(tv_invite_wx, tv_invite_wx_circle, tv_invite_qq, tv_forward_to_family);
        }
        mDialog.show();
    }

    /**
     * 初始化选择框
     */
    private void initContentView() {
        // The view is inflated with no parent, so the window size and gravity come from initDialog
        // rather than from the layout root.
        ViewGroup root = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.dialog_family_album_share, null);
        root.findViewById(R.id.tv_invite_wx).setOnClickListener(this);
        root.findViewById(R.id.tv_invite_wx_circle).setOnClickListener(this);
        root.findViewById(R.id.tv_invite_qq).setOnClickListener(this);
        root.findViewById(R.id.tv_forward_to_family).setOnClickListener(this);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        tv_invite_wx = (TextView) root.findViewById(R.id.tv_invite_wx);
        tv_invite_wx_circle = (TextView) root.findViewById(R.id.tv_invite_wx_circle);
        tv_invite_qq = (TextView) root.findViewById(R.id.tv_invite_qq);
        tv_forward_to_family = (TextView) root.findViewById(R.id.tv_forward_to_family);
        ll_bottom_layout = (LinearLayout) root.findViewById(R.id.ll_bottom_layout);
        // The share buttons start invisible so that the delayed runnables reveal them one by one;
        // the forward button's starting state is set by the branch below.
        tv_invite_wx.setVisibility(View.INVISIBLE);
        tv_invite_wx_circle.setVisibility(View.INVISIBLE);
        tv_invite_qq.setVisibility(View.INVISIBLE);
        government = SPUtils.getInstance().getInt("government_status");
        // Status 1 gives the button its alternate text but hides it with GONE, and popShowAnim
        // keeps it GONE; any other value leaves it INVISIBLE until its 250 ms reveal.
        if (government == 1) {
            tv_forward_to_family.setText("转发至机构");
            tv_forward_to_family.setVisibility(View.GONE);
        } else {
            tv_forward_to_family.setText("转发至家族");
            tv_forward_to_family.setVisibility(View.INVISIBLE);
        }
        ll_bottom_layout.setVisibility(government == 1 ? View.GONE : View.VISIBLE);
        // The show animations are staggered at 100, 150, 200 and 250 ms. They are posted here when
        // the view is first built, and by showDialog on later calls.
        popShowAnim(tv_invite_wx, tv_invite_wx_circle, tv_invite_qq, tv_forward_to_family);
        // initDialog assigns mDialog, which showDialog needs to be non-null right after
        // initContentView returns.
        initDialog(root);
    }

    /**
     * 弹出时动画
     */
    private void popShowAnim(TextView tv_invite_wx, TextView tv_invite_wx_circle, TextView tv_invite_qq, TextView tv_forward_to_family) {
        // Each delay counts from the moment of posting, so the buttons appear in order: WeChat at
        // 100 ms, Moments at 150, QQ at 200 and forward at 250.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_invite_wx.setVisibility(View.VISIBLE);
                setViewAnimation(tv_invite_wx, R.anim.share_dialog_push_bottom_in);
            }
        }, 100);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_invite_wx_circle.setVisibility(View.VISIBLE);
                setViewAnimation(tv_invite_wx_circle, R.anim.share_dialog_push_bottom_in);
            }
        }, 150);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_invite_qq.setVisibility(View.VISIBLE);
                setViewAnimation(tv_invite_qq, R.anim.share_dialog_push_bottom_in);
            }
        }, 200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_forward_to_family.setVisibility(government == 1 ? View.GONE : View.VISIBLE);
                setViewAnimation(tv_forward_to_family, R.anim.share_dialog_push_bottom_in);
            }
        }, 250);
    }

    /**
     * 弹出消失动画
     */
    private void popDissmissAnim(TextView tv_invite_wx, TextView tv_invite_wx_circle,
                                 TextView tv_invite_qq, TextView tv_forward_to_family) {
        // The window closes at 350 ms, 100 ms after the last exit animation starts at 250 ms, so
        // all the staggered exits begin while the dialog is still on screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        }, 350);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each button is left INVISIBLE so that the next showDialog can animate it back in
                // from the same state that initContentView set.
                tv_invite_wx.setVisibility(View.INVISIBLE);
                setViewAnimation(tv_invite_wx, R.anim.share_dialog_push_bottom_out);
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_invite_wx_circle.setVisibility(View.INVISIBLE);
                setViewAnimation(tv_invite_wx_circle, R.anim.share_dialog_push_bottom_out);
            }
        }, 150);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_invite_qq.setVisibility(View.INVISIBLE);
                setViewAnimation(tv_invite_qq, R.anim.share_dialog_push_bottom_out);
            }
        }, 200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With status 1 the forward button stays GONE; otherwise it returns to INVISIBLE
                // for the next show.
                tv_forward_to_family.setVisibility(government == 1 ? View.GONE : View.INVISIBLE);
                setViewAnimation(tv_forward_to_family, R.anim.share_dialog_push_bottom_out);
            }
        }, 250);
    }

    /**
     * 设置动画
     */
    private void setViewAnimation(TextView tv, int anim) {
        //加载动画
        Animation translateAnimation = AnimationUtils.loadAnimation(mActivity, anim);
        //开始动画
        tv.startAnimation(translateAnimation);
    }

    /**
     * 初始化对话框
     */
    private void initDialog(ViewGroup root) {
        // The dialog has no title bar and a transparent background, spans the full width with its
        // height wrapping the content, and is anchored to the bottom. Its window animations come
        // from NoAnimationDialog, and the button motion comes from the per-view animations.
        mDialog = new Dialog(mActivity);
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
        // Returns at once; the actual Dialog.dismiss runs 350 ms later on the handler.
        popDissmissAnim(tv_invite_wx, tv_invite_wx_circle, tv_invite_qq, tv_forward_to_family);
    }

    @Override
    public void onClick(View v) {
        // These fields are refreshed from the ImageInfo on every click, including cancel, so they
        // always match the item being previewed.
        imageUrl = mImageInfo.getOriginUrl();
        coverPicture = mImageInfo.getCoverPicture();
        videoUrl = mImageInfo.getVideoUrl();
        inviteContent = "来自示例应用分享";
        // File type 1 takes the video path throughout onClick; for example, the title becomes the
        // base text followed by 视频, and any other type gets 图片.
        if (mImageInfo.getFileType() == 1) {
            inviteTitle = inviteTitleBase + "视频";
        } else {
            inviteTitle = inviteTitleBase + "图片";
        }
        switch (v.getId()) {
            case R.id.tv_invite_wx://微信好友
                // The optional external listener is told about the click before the share runs; it
                // is checked for null in every branch.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                // If WeChat is missing, only a long toast is shown, and the sheet still dismisses
                // below.
                if (ShareUtil.isWeChatAppInstalled(mActivity)) {
                    if(mImageInfo.getFileType()==1)
                    {
                        // A video share sends the video URL together with its cover picture, while
                        // a picture share sends the origin image URL instead.
                        ShareUtil.shareVideo(mActivity, SHARE_MEDIA.WEIXIN,videoUrl,coverPicture, inviteTitle, inviteContent);
                    }
                    else
                    {
                        ShareUtil.shareWXUrl(mActivity, SHARE_MEDIA.WEIXIN, imageUrl, inviteTitle, inviteContent);
                    }
                } else {
                    Toaster.showLong(mActivity.getString(R.string.you_need_to_install_the_WeChat_client));
                }
                dismiss();
                Logger.d("tv_invite_wximageUrl", imageUrl);
                break;
            case R.id.tv_invite_wx_circle://微信朋友圈
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                // This branch matches the WeChat friends branch in every step, differing only in
                // the WEIXIN_CIRCLE target.
                if (ShareUtil.isWeChatAppInstalled(mActivity)) {
                    if(mImageInfo.getFileType()==1)
                    {
                        ShareUtil.shareVideo(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE,videoUrl,coverPicture, inviteTitle, inviteContent);
                    }
                    else
                    {
                        ShareUtil.shareWXUrl(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, imageUrl, inviteTitle, inviteContent);
                    }
                } else {
                    Toaster.showLong(mActivity.getString(R.string.you_need_to_install_the_WeChat_client));
                }
                dismiss();
                break;
            case R.id.tv_invite_qq://QQ
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                // QQ availability is checked separately from WeChat, and this branch reports a
                // missing client with a short toast rather than a long one.
                if (ShareUtil.isQQClientAvailable(mActivity)) {
                    if(mImageInfo.getFileType()==1)
                    {
                        ShareUtil.shareVideo(mActivity, SHARE_MEDIA.QQ,videoUrl,coverPicture, inviteTitle, inviteContent);
                    }
                    else
                    {
                        ShareUtil.shareQQ(mActivity, SHARE_MEDIA.QQ, imageUrl, inviteTitle, inviteContent);
                    }
                } else {
                    Toaster.showShort(mActivity.getString(R.string.you_need_to_install_the_QQ_client));
                }
                dismiss();
                break;
            case R.id.tv_forward_to_family://转发至家族
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                // A single-item list is built so the receiving screen gets the current item in the
                // same list form it takes under photoList.
                List<PhotoShowListBean> photoShowListBeans = new ArrayList<>();
                PhotoShowListBean photoListBean = new PhotoShowListBean();
                photoListBean.setFileType(mImageInfo.getFileType());
                photoListBean.setAlbumId(mImageInfo.getAlbumId());
                photoListBean.setPhotoUrl(mImageInfo.getOriginUrl());
                photoListBean.setPhotoFileId(mImageInfo.getPhotoFileId());
                // For videos the thumbnail field is given the origin URL, whereas pictures use
                // their thumbnail URL.
                if (mImageInfo.getFileType() == 1) {
                    photoListBean.setThumbUrl(mImageInfo.getOriginUrl());
                } else {
                    photoListBean.setThumbUrl(mImageInfo.getThumbnailUrl());
                }
                photoShowListBeans.add(photoListBean);
                Logger.d("tv_share_to_family", "getOriginUrl" + mImageInfo.getOriginUrl());
                Intent intent = new Intent(mActivity, ForwardToTheFamilyAlbumActivity.class);
                // The list is an ArrayList, so the cast succeeds at runtime; each element has to
                // be Parcelable for the intent extras to be written.
                intent.putParcelableArrayListExtra("photoList", (ArrayList<? extends Parcelable>) photoShowListBeans);
                intent.putExtra("pageEntry", 1);
                intent.putExtra("fileType", mImageInfo.getFileType());
                // The forward screen is started before dismiss, so the sheet's exit animations run
                // while the new activity opens.
                mActivity.startActivity(intent);
                dismiss();
                break;
            case R.id.tv_cancel://取消
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                dismiss();
                break;
        }
    }


}

/*
 * Shares web links, images, videos and mini-program cards through the Umeng ShareAction API, and
 * checks whether the target clients are installed. Link shares all go through shareWeb, which
 * wraps a URL, title, description and thumbnail in a UMWeb. Invite links join YqlUtils' web base
 * URL to the register route. Methods taking a Context cast it to Activity, so callers must pass an
 * Activity.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.agency.InvitePartnerResult;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享：微信、朋友圈、QQ
 */
public class ShareUtil {

    /** 邀请注册页面（H5） */
    private static final String INVITE_PAGE = "/#/register?inviteCode=";

    /**
     * True when package info for this client's package name can be read.
     */
    public static boolean isWeChatAppInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        // Either of two client packages counts as available.
        return isAppInstalled(context, "com.tencent.mobileqq") || isAppInstalled(context, "com.tencent.tim");
    }

    private static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // this becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 分享网页链接到微信
     */
    public static void shareWXUrl(Activity activity, SHARE_MEDIA platform, String url, String title, String description) {
        // The thumbnail is always the splash background resource.
        shareWeb(activity, platform, url, title, description, new UMImage(activity, R.mipmap.splash_background));
    }

    /**
     * 分享图片到微信
     */
    public static void shareWx(Context context, SHARE_MEDIA platform, String imageUrl, String title, String description) {
        Activity activity = (Activity) context;
        UMImage image = new UMImage(activity, imageUrl);
        // The same image URL serves as the picture and as its own thumbnail.
        image.setThumb(new UMImage(activity, imageUrl));
        new ShareAction(activity).withMedia(image).setPlatform(platform).share();
    }

    /**
     * 分享图片到 QQ
     */
    public static void shareQQ(Activity activity, SHARE_MEDIA platform, String imageUrl, String title, String description) {
        // Delegates to shareWx, so the picture is shared the same way on the given platform.
        shareWx(activity, platform, imageUrl, title, description);
    }

    /**
     * 分享邀请链接到 QQ
     */
    public static void shareQQUrl(Context context, SHARE_MEDIA platform, String inviteCode, String title, String description) {
        Activity activity = (Activity) context;
        // With invite code AB12 the link ends in "/#/register?inviteCode=AB12".
        String url = YqlUtils.getRealWebViewUrl() + INVITE_PAGE + inviteCode;
        shareWeb(activity, platform, url, title, description, new UMImage(activity, R.mipmap.splash_background));
    }

    /**
     * 分享家庭邀请到 QQ
     */
    public static void shareFamilyQQUrl(Context context, SHARE_MEDIA platform, InvitePartnerResult result) {
        Activity activity = (Activity) context;
        // The resolved photo URL serves as both the shared link and its thumbnail. The title and
        // text come from the result.
        String url = YqlUtils.getRealUrl(result.getPhotoUrl());
        shareWeb(activity, platform, url, result.getTitle(), result.getText(), new UMImage(activity, url));
    }

    /**
     * 分享视频
     */
    public static void shareVideo(Activity activity, SHARE_MEDIA platform, String videoUrl, String coverPicture, String title, String description) {
        UMVideo video = new UMVideo(videoUrl);
        video.setTitle(title);
        video.setThumb(new UMImage(activity, coverPicture));
        video.setDescription(description);
        new ShareAction(activity).withMedia(video).setPlatform(platform).share();
    }

    /**
     * 分享微信小程序
     *
     * @param path 小程序页面路径
     */
    public static void shareMINApp(Activity activity, String imageUrl, String title, String description, String path, UMShareListener listener) {
        // The UMMin is built from the fixed image URL in Defaultcontent.
        UMMin umMin = new UMMin(com.sellevo.signedblock.utils.share.Defaultcontent.imageurl);
        // An empty imageUrl falls back to the splash background as the thumbnail.
        if (CommonUtils.isEmpty(imageUrl)) {
            umMin.setThumb(new UMImage(activity, R.mipmap.splash_background));
        } else {
            umMin.setThumb(new UMImage(activity, imageUrl));
        }
        umMin.setTitle(title);
        umMin.setDescription(description);
        umMin.setPath(path);
        // The platform is fixed to WEIXIN, since this method takes no platform. The listener
        // receives the share callbacks.
        new ShareAction(activity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(listener).share();
    }

    /**
     * Wraps the URL in a UMWeb with title, thumbnail and description, and sends it to one
     * platform.
     */
    private static void shareWeb(Activity activity, SHARE_MEDIA platform, String url, String title, String description, UMImage thumb) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(description);
        new ShareAction(activity).withMedia(web).setPlatform(platform).share();
    }
}

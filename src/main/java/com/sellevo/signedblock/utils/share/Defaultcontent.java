/*
 * Holds public, non-final static defaults for shared content (link, title, text and reminder
 * message), so any caller can change them for every later reader.
 */
package com.sellevo.signedblock.utils.share;

import com.sellevo.signedblock.network.RequestUrl;

/**
 * 分享的默认内容
 */
public class Defaultcontent {
    /** 默认网页链接（低版本微信打开小程序时用） */
    public static String imageurl = RequestUrl.BASE_URL;
    public static String title = "邀请您参加活动";
    public static String text = "点击查看活动详情";
    public static String remindcontent = "您有一份文件待处理，请点击查看";
}

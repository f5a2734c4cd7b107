/*
 * Holds one notice with its publisher and a typed content block whose ContentData carries amounts
 * and times as given.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 公告
 */
public class NotificationListEntity implements Serializable {
    public String id;
    public String title;
    public String publisher_name;
    /**
     * 1为申请人
     */
    public int is_checker;
    /**
     * 秒
     */
    public long addtime;
    public Content content;

    public static class Content implements Serializable {
        /**
         * 2为提现，3为分享奖励
         */
        public int type;
        public String type_text;
        public ContentData data;
    }

    public static class ContentData implements Serializable {
        public String money;
        public String checked_text;
        public String take_time;
        /**
         * This addtime is a String, unlike the long outer addtime, so the two cannot be compared
         * without parsing.
         */
        public String addtime;
        public double redpage_money;
        public double refund_money;
        public String tj_user_name;
    }
}

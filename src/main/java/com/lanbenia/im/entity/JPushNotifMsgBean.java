/*
 * Push notification payload made of a msgType code and a DataBean of title, message, applicant and
 * target user; applicant_time is an int while applicant_id stays text.
 */
package com.lanbenia.im.entity;

public class JPushNotifMsgBean {

    /**
     * msgType : 1入群，2好友请求，3好友同意，4好友拒绝，5群申请，6群同意，7群拒绝
     */

    public DataBean data;
    public int msgType;

    public static class DataBean {
        /**
         * message : 请求添加好友
         * title : 好友请求
         * applicant_time : 1505368852
         * applicant_id : 24718
         */

        public String message;
        public String title;
        public String applicant_user;
        public String to_user;
        public int applicant_time;
        public String applicant_id;
    }
}

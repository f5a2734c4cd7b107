/*
 * List of system messages, each holding a title, text, a send time and a read time, with the
 * sample's numeric times kept as strings.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.List;

public class SystemMsgResponse implements Serializable {


    public List<SystemMsgBean> data;


    public static class SystemMsgBean implements Serializable {
        /**
         * message : 系统消息
         * sent_time : 1506064884
         * title : 公告
         * read_time : 1506239790
         */

        public String message;
        public String sent_time;
        public String title;
        public String read_time;
    }
}

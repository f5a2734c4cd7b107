/*
 * Carries a notice summary: a count of new notices and the latest one's time and title, reached
 * through getData() then getLast_one(); either step can return null.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 公告未读数和最新一条
 */
public class NotificationEntity implements Serializable {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int new_count;
        /**
         * LastOneBean is declared beside DataBean, not inside it.
         */
        private LastOneBean last_one;

        public int getNew_count() {
            return new_count;
        }

        public LastOneBean getLast_one() {
            return last_one;
        }
    }

    public static class LastOneBean implements Serializable {
        private int addtime;
        private String title;

        public int getAddtime() {
            return addtime;
        }

        public String getTitle() {
            return title;
        }
    }
}

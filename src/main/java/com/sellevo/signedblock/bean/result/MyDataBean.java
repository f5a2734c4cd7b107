/*
 * The outer class holds no data of its own; it only namespaces a static nested class for a user
 * entry with an integer taskLeader field.
 */
package com.sellevo.signedblock.bean.result;

public class MyDataBean {
    public static class ParentUserIdsBean {
        private String userId;
        private String userName;
        private String userHeadImg;
        private int taskLeader;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getTaskLeader() {
            return taskLeader;
        }

        /**
         * Empty nested class with no members.
         */
        public static class UserTaskFilesListBean {
        }
    }
}

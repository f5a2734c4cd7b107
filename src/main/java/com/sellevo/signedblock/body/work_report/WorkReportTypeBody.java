/*
 * The outer class only hosts a nested holder whose realName, userId and userPic fields are set
 * through setters; the shown code has no getters for them.
 */
package com.sellevo.signedblock.body.work_report;

public class WorkReportTypeBody {
    public static class WorkReporyTypeReceiveUsers {
        private String realName;
        private String userId;
        private String userPic;

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }
    }
}

/*
 * Holds one approval step of a signing process, exposing the approver's real name and approval
 * time read-only.
 */
package com.sellevo.signedblock.bean.common;

public class SignProcessBean {
    public static class ApprovalProcessBean {
        private String realName;
        private String approvalTime;

        public String getRealName() {
            return realName;
        }

        public String getApprovalTime() {
            return approvalTime;
        }
    }
}

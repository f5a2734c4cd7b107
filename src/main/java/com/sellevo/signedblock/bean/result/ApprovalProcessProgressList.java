/*
 * One approver in an approval's progress: real name, picture and an int approval status.
 */
package com.sellevo.signedblock.bean.result;

public class ApprovalProcessProgressList {
    private String realName;
    private String userPic;
    private int approvalStatus;

    public String getRealName() {
        return realName;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }
}

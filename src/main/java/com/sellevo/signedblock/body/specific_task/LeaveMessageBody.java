/*
 * Serves three message calls through three constructors, each filling only its own public fields
 * and leaving the rest null.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务-留言
 */
public class LeaveMessageBody {
    /**
     * Sets only id; userId, companyId, taskId and userMessage stay null.
     */
    public LeaveMessageBody(String id) {
        this.id = id;
    }

    public LeaveMessageBody(String userId, String companyId) {
        this.userId = userId;
        this.companyId = companyId;
    }

    public LeaveMessageBody(String taskId, String userId, String userMessage) {
        this.taskId = taskId;
        this.userId = userId;
        this.userMessage = userMessage;
    }

    public String id ;//id
    public String userId ;
    public String companyId ;
    public String taskId ;
    public String userMessage ;
}

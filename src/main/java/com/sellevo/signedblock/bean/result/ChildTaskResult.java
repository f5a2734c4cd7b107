/*
 * Holds a task name, an overall status int and a list of UserTaskFilesListResult entries, each
 * with a plain getter and setter.
 */
package com.sellevo.signedblock.bean.result;

import java.util.List;

public class ChildTaskResult {

    private String taskName;
    private int taskExeStatus;    //任务整体的状态
    /**
     * The setter stores the given list itself rather than a copy, so later changes the caller
     * makes to that list show here; the field is null until set.
     */
    private List<UserTaskFilesListResult> userIds;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getTaskExeStatus() {
        return taskExeStatus;
    }

    public void setTaskExeStatus(int taskExeStatus) {
        this.taskExeStatus = taskExeStatus;
    }

    public List<UserTaskFilesListResult> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<UserTaskFilesListResult> userIds) {
        this.userIds = userIds;
    }
}

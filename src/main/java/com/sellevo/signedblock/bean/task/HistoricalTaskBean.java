/*
 * Groups a task's name and time range with two nested lists. The first holds users, each with a
 * name and a head image; the second holds child tasks, each with its own name, times, status and
 * id. All values are read through getters, and unset lists stay null.
 */
package com.sellevo.signedblock.bean.task;

import java.util.List;

public class HistoricalTaskBean {
    private String startTime;
    private String endTime;
    private String taskName;
    private List<UserIdsBean> userIds;
    private List<HistoricalTaskChildBean> taskList;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTaskName() {
        return taskName;
    }

    public List<UserIdsBean> getUserIds() {
        return userIds;
    }

    public List<HistoricalTaskChildBean> getTaskList() {
        return taskList;
    }

    public static class HistoricalTaskChildBean {
        private String taskName;
        private String startTime;
        private String endTime;
        /**
         * Child tasks carry a long timestamp beside their startTime and endTime strings; the outer
         * bean has no timestamp.
         */
        private long timestamp;
        private int taskExeStatus;
        private String id;

        public String getTaskName() {
            return taskName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getTaskExeStatus() {
            return taskExeStatus;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Has the same two fields as MultitaskingCenterBean.UserIdsBean but is a distinct type, so
     * neither can be assigned to the other.
     */
    public static class UserIdsBean {
        private String userHeadImg;
        private String userName;

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserName() {
            return userName;
        }
    }
}

/*
 * Matches HistoricalTaskBean's layout field for field: a task name and time range, a list of users
 * with head images, and a list of child tasks. Its nested classes are separate types, so lists
 * from one bean cannot be passed where the other's are expected.
 */
package com.sellevo.signedblock.bean.task;

import java.util.List;

public class MultitaskingCenterBean {
    private String startTime;
    private String endTime;
    private String taskName;
    private List<UserIdsBean> userIds;
    /**
     * getTaskList returns this field itself, or null if it was never assigned.
     */
    private List<MultitaskingCenterChildBean> taskList;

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

    public List<MultitaskingCenterChildBean> getTaskList() {
        return taskList;
    }

    public static class MultitaskingCenterChildBean {
        private String taskName;
        private String startTime;
        private String endTime;
        /**
         * timestamp is a long for each child task, held beside the startTime and endTime strings
         * without being derived from them.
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

/*
 * Holds the full detail of a task: ids, creator and updater, dates and times, description, status,
 * star rating and remark, labels, and two lists of users. Each user entry, ParentUserIds, carries
 * its own list of UserTaskFiles, so files hang off users rather than off the task. Everything is
 * read through getters; nothing is set or validated here.
 */
package com.sellevo.signedblock.bean.task;

import java.util.List;

public class TaskDetailsBean {
    private String appraiseRemark;
    private String companyId;
    private String createTime;
    private String creatorId;
    private String departId;
    private String endTime;
    private String endDate;
    private String id;
    /**
     * getLabelNames returns the stored array itself, so writing into it changes the bean's own
     * data.
     */
    private String[] labelNames;
    private String overTime;
    private String parentId;
    private String parentTaskName;
    /**
     * parentUserIds and userIds share the ParentUserIds type, and either list is null when it was
     * never assigned.
     */
    private List<ParentUserIds> parentUserIds;
    /**
     * starNum is a boxed Double and may be null. Unboxing it to a double, for example in
     * arithmetic, then throws NullPointerException.
     */
    private Double starNum;
    private String startTime;
    private String startDate;
    private String taskDesc;
    /**
     * taskExeStatus is an Integer, not an int as in HomeSpecificTaskBean, so it can be null and
     * needs a check before unboxing.
     */
    private Integer taskExeStatus;
    private String taskName;
    private String updateTime;
    private String updatorId;
    private List<ParentUserIds> userIds;

    public String getAppraiseRemark() {
        return appraiseRemark;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDepartId() {
        return departId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String[] getLabelNames() {
        return labelNames;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentTaskName() {
        return parentTaskName;
    }

    public List<ParentUserIds> getParentUserIds() {
        return parentUserIds;
    }

    public Double getStarNum() {
        return starNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public Integer getTaskExeStatus() {
        return taskExeStatus;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdatorId() {
        return updatorId;
    }

    public List<ParentUserIds> getUserIds() {
        return userIds;
    }

    public static class UserTaskFiles {
        /**
         * fileType is an int, so a missing value reads as 0, while fileUrl, faceImg and fileId
         * default to null.
         */
        private int fileType;
        private String fileUrl;
        private String faceImg;
        private String fileId;

        public int getFileType() {
            return fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFaceImg() {
            return faceImg;
        }

        public String getFileId() {
            return fileId;
        }
    }

    public static class ParentUserIds {
        private List<UserTaskFiles> userTaskFiles;
        private String userId;
        private String taskId;
        private String userName;
        private String userHeadImg;

        public List<UserTaskFiles> getUserTaskFiles() {
            return userTaskFiles;
        }

        public String getUserId() {
            return userId;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }
    }
}

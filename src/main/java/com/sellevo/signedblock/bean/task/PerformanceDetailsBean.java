/*
 * Holds one appraisal: task and parent task names, the appraiser's name and head image, a star
 * count and a remark, all strings read through getters.
 */
package com.sellevo.signedblock.bean.task;

public class PerformanceDetailsBean {
    private String parentTaskName;
    private String taskName;
    private String appraiseUserHeadImg;
    private String appraiseUserName;
    /**
     * starNum is a String here, while TaskDetailsBean stores its starNum as a Double.
     */
    private String starNum;
    private String appraiseRemark;

    public String getParentTaskName() {
        return parentTaskName;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getAppraiseUserHeadImg() {
        return appraiseUserHeadImg;
    }

    public String getAppraiseUserName() {
        return appraiseUserName;
    }

    public String getStarNum() {
        return starNum;
    }

    public String getAppraiseRemark() {
        return appraiseRemark;
    }
}

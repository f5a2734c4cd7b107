/*
 * Mutable holder of one task's details for display. It has only public fields, which callers write
 * and read directly, and no behaviour of its own.
 */
package com.sellevo.signedblock.view_data.task;

import com.sellevo.signedblock.bean.task.TaskDetailsBean;

import java.util.List;

public class DetailedWorkReportViewData {
    public String mCreateTime;
    /**
     * Only this string starts as an empty string. Every other reference field here starts null
     * until something assigns it.
     */
    public String mClassType = "";
    public String mId;
    public String mCompanyId;
    public String mTaskName;
    public String mTaskDesc;
    public String mStartTime;
    public String mEndTime;
    public String mStartDate;
    public String mEndDate;
    public String imgIds;
    public String mParentId;
    public String mParentTaskName;
    /**
     * This list and mUserIds are not initialised, so they stay null until a list is assigned.
     */
    public List<TaskDetailsBean.ParentUserIds> mParentUserIds;
    public Integer mTaskExeStatus;
    public String mCreatorId;
    public String mDepartId;
    public String mOverTime;
    public Double mStarNum;
    public String mAppraiseRemark;
    public String[] mLabelNames;
    public String mUpdateTime;
    public String mUpdatorId;
    /**
     * Starts false when never set.
     */
    public boolean isRevisability;

    public List<TaskDetailsBean.ParentUserIds> mUserIds;

}

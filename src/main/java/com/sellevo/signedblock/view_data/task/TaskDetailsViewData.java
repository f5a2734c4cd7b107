/*
 * Mutable holder of a task's fields for a detail screen. It has the same fields as
 * DetailedWorkReportViewData except mClassType, imgIds and isRevisability.
 */
package com.sellevo.signedblock.view_data.task;

import com.sellevo.signedblock.bean.task.TaskDetailsBean;

import java.util.List;

public class TaskDetailsViewData {
    /**
     * Every field here starts null when never assigned.
     */
    public String mCreateTime;
    public String mId;
    public String mCompanyId;
    public String mTaskName;
    public String mTaskDesc;
    public String mStartTime;
    public String mEndTime;
    public String mStartDate;
    public String mEndDate;
    public String mParentId;
    public String mParentTaskName;
    public List<TaskDetailsBean.ParentUserIds> mParentUserIds;
    /**
     * mTaskExeStatus and mStarNum are boxed types, so they can be null, and unboxing one while it
     * is null throws NullPointerException.
     */
    public Integer mTaskExeStatus;
    public String mCreatorId;
    public String mDepartId;
    public String mOverTime;
    public Double mStarNum;
    public String mAppraiseRemark;
    public String[] mLabelNames;
    public String mUpdateTime;
    public String mUpdatorId;

    public List<TaskDetailsBean.ParentUserIds> mUserIds;


}

/*
 * Holds the fields of a task summary report: ids, visit time and status, satisfaction and solved
 * flags, file results, description, images, display flags and reply text.
 */
package com.sellevo.signedblock.view_data.specific_task;

import com.sellevo.signedblock.bean.result.WorkReportDetailChildFileResult;

import java.util.List;

public class SummarizeReportViewData {
    public String reportId;
    public String mReturnVisitTime;
    public String mTaskId;
    public String mReturnVisitStatus;
    public String mUserId;

    /**
     * Both start at -1, not 0 or 1, so an unanswered question can be told apart from a no.
     */
    public int isSatisfaction = -1;//是否满意，0否，1是
    public int isSolve = -1;//1是否解决社区问题 0 否 1是 是否需要二次回访

    /**
     * Unlike the list fields elsewhere, mUserIds has no initializer and is null until assigned.
     */
    public List<WorkReportDetailChildFileResult> mUserIds;
    public String mTaskOverDesc;
    public boolean isRevisability;//是否可撤销

    public String imgIds;
    public boolean showBottomLayout;
    public int old = 1;
    public String taskDesc;//回复内容
    public int taskExeStatus = 0;
}

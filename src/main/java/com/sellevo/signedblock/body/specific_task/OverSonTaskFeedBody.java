/*
 * Carries the closing feedback for a sub-task: who closes it, a description, a return-visit status
 * and time as Strings, and three int flags.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务子任务完结反馈
 */
public class OverSonTaskFeedBody {
     /**
      * The fields are private with no accessors here and keep the values exactly as given; no int
      * flag is range-checked.
      */
     public OverSonTaskFeedBody(String taskId,String userId,String taskOverDesc,
                                String returnVisitStatus,String returnVisitTime,int isGood,int isSolve,int old){
        this.taskId = taskId;
        this.userId = userId;
        this.taskOverDesc = taskOverDesc;
        this.returnVisitStatus = returnVisitStatus;
        this.returnVisitTime = returnVisitTime;
        this.isGood = isGood;
        this.isSolve = isSolve;
        this.old = old;
    }
    private String taskId ;//taskId
    private String userId ;//userId
    private String taskOverDesc ;//taskOverDesc
    private String returnVisitStatus ;//returnVisitStatus
    private String returnVisitTime ;//returnVisitTime
    private int isGood ;//isGood
    private int isSolve ;//isSolve
    private int old ;//old
}

/*
 * Holds a paged, filtered query for historical tasks by id, name, int type, company, department or
 * post, and user; the two constructors differ only in taskExeStatus.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description: 历史任务
 */
public class HistoricalTaskBody {

    /**
     * Leaves taskExeStatus null; every other field is set from its argument.
     */
    public HistoricalTaskBody(String id, int pageNo, int pageSize,String taskName,  int taskType,
                              String companyId, String departId,String userId) {
        this.id = id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.taskName = taskName;
        this.taskType = taskType;
        this.companyId = companyId;
        this.departId = departId;
        this.userId = userId;
    }

    /**
     * Same as the first constructor plus a String taskExeStatus placed between taskType and
     * companyId; pageNo precedes pageSize in both constructors.
     */
    public HistoricalTaskBody(String id,int pageNo,int pageSize,String taskName,int taskType,String taskExeStatus,String companyId,String departId,String userId){
        this.id = id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.taskName = taskName;
        this.taskType = taskType;
        this.taskExeStatus = taskExeStatus;
        this.companyId = companyId;
        this.departId = departId;
        this.userId = userId;
    }

    public String id ;
    public int pageNo ;
    public int pageSize ;
    public String taskName ;
    public int taskType ;
    public String companyId ;
    public String departId ;//岗位或部门
    public String userId ;
    public String taskExeStatus ;

}

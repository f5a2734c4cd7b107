/*
 * Holds the paged, filtered task query for the multitask center, with public fields and a
 * constructor pair that match HistoricalTaskBody field for field; the two constructors differ only
 * in taskExeStatus.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description: 多任务中心
 */
public class MultitaskingCenterBody {

    /**
     * Leaves taskExeStatus null; every other field is set from its argument.
     */
    public MultitaskingCenterBody(String id, int pageNo, int pageSize,String taskName,  int taskType,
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
     * Adds a String taskExeStatus between taskType and companyId; because taskExeStatus,
     * companyId, departId and userId are all Strings, the compiler does not check their order.
     */
    public MultitaskingCenterBody(String id,int pageNo,int pageSize,String taskName,int taskType,String taskExeStatus,String companyId,String departId,String userId){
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

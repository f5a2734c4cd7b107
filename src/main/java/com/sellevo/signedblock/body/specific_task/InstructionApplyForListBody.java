/*
 * Pages a company's specific-task comment list; the constructor takes pageSize before pageNo,
 * unlike bodies such as HomeSpecificTaskBody.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务-特定任务评论列表
 */
public class InstructionApplyForListBody {
    public InstructionApplyForListBody(String companyId,int pageSize,int pageNo) {
        this.companyId = companyId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
    public String companyId ;//companyId
    public int pageSize ;//pageSize
    public int pageNo ;//pageNo
}

package com.sellevo.signedblock.body.task;

import java.util.List;

/**
 * Description: 发布评论
 */
public class PublishCommentBody {
    /**
     * labelIds keeps the caller's list reference, so later changes to that list show here. starNum
     * has no range check.
     */
    public PublishCommentBody(String taskId, String userId, double starNum, String appraiseRemark, String appraiseUserId, List<String> labelIds){
        this.taskId = taskId;
        this.userId = userId;
        this.starNum = starNum;
        this.appraiseRemark = appraiseRemark;
        this.appraiseUserId = appraiseUserId;
        this.labelIds = labelIds;
    }

    private String taskId;//任务id taskId:任务主键id
    private String userId;//个人用户id userId:个人用户id
    private double starNum;//评分 starNum 浮点型数据
    private String appraiseRemark;//评价 appraiseRemark:评价
    private String appraiseUserId;//评价人 appraiseUserId:评价人id
    private List<String> labelIds;//标签集合 labelIds:标签id集合
}

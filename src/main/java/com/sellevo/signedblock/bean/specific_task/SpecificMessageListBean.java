package com.sellevo.signedblock.bean.specific_task;

/**
 * Declares no fields or methods, so an instance carries no data. The sample records a message's
 * keys, where type 0 is a system message, 1 a task and 2 an agenda message.
 */
public class SpecificMessageListBean {
    /**
     * {
     *             "sendUserOrgName": "提出人名称",
     *             "type": 1,//类型(0-系统消息 1-任务信息 2-议程消息)
     *             "endTime": 1585199807000,
     *             "isDeal": false,//是否已处理(true已处理,false待处理)
     *             "style": 1,//系统管理员推送收集表信息；0：HR推送收集表信息
     *             "topic": "标题",
     *             "sendUserPic": "提出人头像文件Id",
     *             "createTime": 1585199807000,
     *             "companyId": "被通知的企业Id",
     *             "flowOptType": -1,//流程标题(-1-任务信息 0-会议开始 1-会议结束 2-议案审核通过3-议案审核不通过)
     *             "content": "议程讨论1",
     *             "phaseCode": "议程阶段码",
     *             "operObjectName": "提出人名字",
     *             "flowStartUserUrl": "会议主持人头像",
     *             "beginTime": 1585199807000,
     *             "budgetTypeKey": "预算类型key",
     *             "flowStartUserId": "会议开始人Id",
     *             "budget": 0,
     *             "topicAuthority": false,//true(有议程修改权限),false(无修改权限)
     *             "instanceId": "议程Id",
     *             "id": "消息的Id",
     *             "operObjectId": "提出人用户Id",
     *             "budgetType": "预算类型",
     *             "flowStartUserName": "会议开始人名字"
     *         },
     */
}

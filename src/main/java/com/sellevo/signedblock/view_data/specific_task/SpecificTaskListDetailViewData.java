/*
 * Holds one task's detail state: ids, sort and commit filters, status, leader flag, message text,
 * timestamp, name, file URL, manager flag, reply list, a change flag and the executor's id, name
 * and avatar.
 */
package com.sellevo.signedblock.view_data.specific_task;

import com.sellevo.signedblock.bean.specific_task.LeaveListBean;

import java.util.ArrayList;
import java.util.List;

public class SpecificTaskListDetailViewData {
    public String taskId;
    public String companyId;
    public int sortType;
    /**
     * The int filters start at 0. For taskExeStatus, 0 lies outside the categories 1 to 5 listed
     * below.
     */
    public int commitStatus;
    //    活动类别 1进行中，2待完成，3已完成，4已检查，5待优化
    public int taskExeStatus;
    //    组长 判断是否扫码进来
    public int leaderManage;
    //执行人对该任务留言内容 null 或者 "" 就是不存在
    public String leaveMessageContent;
    //    endTime
    public long timeStamp;
    /**
     * taskName is null until assigned. The reply list below starts empty and non-null, and
     * isChange starts true.
     */
    public String taskName;
    //实体文档json
    public String fileUrl;
    //    主任务部门负责人要分配执行者
    public int approvalManager;
    //    留言内容
    public List<LeaveListBean> replyContentListList = new ArrayList<>();
    /**
     * 用上用下任务用的，true后需刷新页面
     */
    public boolean isChange = true;
    //修改执行者信息
    public String underTakerUserId;
    /**
     * The executor's name and avatar are separate strings from underTakerUserId, and each is null
     * until set.
     */
    public String underTakerUserName;
    public String underTakerUseAvatar;
}

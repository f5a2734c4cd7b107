package com.sellevo.signedblock.body.task;

/**
 * Description: 工作报告详情
 */
public class DetailedWorkReportBody {

}

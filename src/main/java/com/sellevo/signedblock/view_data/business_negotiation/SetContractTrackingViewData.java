/*
 * Extends BaseSignViewData with contract tracking state: a type, the start, expiration and monthly
 * payment reminder dates, the tracked file's name, id and path, and two lists of
 * SetContractTrackingBean entries.
 */
package com.sellevo.signedblock.view_data.business_negotiation;

import com.sellevo.signedblock.bean.result.SetContractTrackingBean;
import com.sellevo.signedblock.view_data.BaseSignViewData;

import java.util.ArrayList;
import java.util.List;

public class SetContractTrackingViewData extends BaseSignViewData {
    public int type;
    public String contractStartDate;//合同起始开始时间
    public String monthlyPaymentReminderDate;//每月一次付款提醒日期
    public String monthlyPaymentReminderDateSHow;//每月一次付款提醒日期
    public String contractExpirationDate;//合同到期日期
    public String fileName;
    public String fileId;
    public String filePath;
    public List<SetContractTrackingBean> setContractTrackingBeanList = new ArrayList<>();
    /**
     * Kept apart from setContractTrackingBeanList. Both lists are created empty at construction,
     * so neither starts null.
     */
    public List<SetContractTrackingBean> netBackEventTrackingBeanList = new ArrayList<>();
    public int jumpPage = 0;//0--null 1--netBack  添加事件跳转
    //上传去签章 类型
    public String uploadType = "";
    /**
     * Starts true, whereas the other boolean state in these classes relies on Java's false
     * default.
     */
    public boolean isRefreshData = true;
}

/*
 * Public-field state for adding reminder events. It combines one event's description, time and
 * sealing id with an action status and a list of SetContractTrackingBean entries that starts
 * empty.
 */
package com.sellevo.signedblock.view_data.business_negotiation;

import com.sellevo.signedblock.bean.result.SetContractTrackingBean;

import java.util.ArrayList;
import java.util.List;

public class AddReminderEventsViewData {
    //事件描述
    public String eventDesc;
    //事件时间
    public String eventTime;
    //谈判密封id
    public String negotiationSealingId;
    public int actionStatus;

    public List<SetContractTrackingBean> addOtherEventTrackingBeanList = new ArrayList<>();
    //跳转事件追踪列表类
    public SetContractTrackingBean setContractTrackingBean;
}

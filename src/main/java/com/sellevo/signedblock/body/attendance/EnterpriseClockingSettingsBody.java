/*
 * Describes a new company clock-in rule: the punch times, the workplace location and allowed
 * radius, and the weekdays it applies to. The constructor takes every field in declaration order
 * and stores each as given, with no validation.
 */
package com.sellevo.signedblock.body.attendance;

import java.util.List;

/**
 * 企业考勤设置打卡数据
 */

public class EnterpriseClockingSettingsBody {


    /**
     * companyId : 企业id
     * createBy : 创建者id
     * item : 打卡项目名称
     * address : 企业地址
     * onDutyTime : 上班时间
     * offDutyTime : 下班时间
     * offNoonDutyTime : 中午下班时间
     * onAfternoonDutyTime : 下午上班时间
     * latitude : 纬度
     * longitude : 经度
     * clockRange : 打卡范围
     * days : 周天
     */

    public String companyId;
    public String createBy;
    public String item;
    public String address;
    public String onDutyTime;
    public String offDutyTime;
    public String offNoonDutyTime;
    public String onAfternoonDutyTime;
    /**
     * Coordinates are plain doubles with no range check, so a latitude outside -90 to 90 is stored
     * unchanged.
     */
    public double latitude;
    public double longitude;
    public int clockRange;
    /**
     * The caller's list reference is stored directly, so later changes to that list show up in
     * this body.
     */
    public List<String> days;

    public EnterpriseClockingSettingsBody(String companyId, String createBy, String item, String address, String onDutyTime,
                                          String offDutyTime, String offNoonDutyTime, String onAfternoonDutyTime, double latitude,
                                          double longitude, int clockRange, List<String> days) {
        this.companyId = companyId;
        this.createBy = createBy;
        this.item = item;
        this.address = address;
        this.onDutyTime = onDutyTime;
        this.offDutyTime = offDutyTime;
        this.offNoonDutyTime = offNoonDutyTime;
        this.onAfternoonDutyTime = onAfternoonDutyTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.clockRange = clockRange;
        this.days = days;
    }
}

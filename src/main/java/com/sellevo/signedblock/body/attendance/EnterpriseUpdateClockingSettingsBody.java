/*
 * Carries an edited company clock-in rule: the same punch times, location, radius and weekdays as
 * a new rule, plus the id of the rule being replaced. The single constructor takes all thirteen
 * fields and stores each unchanged.
 */
package com.sellevo.signedblock.body.attendance;

import java.util.List;

/**
 * 企业考勤设置-更新打卡数据
 */

public class EnterpriseUpdateClockingSettingsBody {

    /**
     * id : id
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

    public int id;
    public String companyId;
    public String createBy;
    public String item;
    public String address;
    public String onDutyTime;
    public String offDutyTime;
    public String offNoonDutyTime;
    public String onAfternoonDutyTime;
    /**
     * Coordinates and clockRange are stored without any range check.
     */
    public double latitude;
    public double longitude;
    public int clockRange;
    /**
     * The caller's list is kept by reference, not copied.
     */
    public List<String> days;

    public EnterpriseUpdateClockingSettingsBody(int id, String companyId, String createBy, String item, String address, String onDutyTime, String offDutyTime, String offNoonDutyTime, String onAfternoonDutyTime, double latitude, double longitude, int clockRange, List<String> days) {
        this.id = id;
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

/*
 * Holds a company's clock-in settings: location, range, four clock times kept both as strings and
 * as millisecond values, the working days as string and integer lists, and the searched settings
 * result.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.result.attendance.SearchClockInfoResult;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseClockingSettingsViewData {
    public int id;
    public double longitude;//经度
    public double latitude;//纬度
    public String clockAddress;//打卡地点
    public int range;//范围
    public String clockWorkTime;//上班时间
    public String clockOnAfternoonDutyTime; //上午下班的打卡时间
    public String clockOffNoonDutyTime; //下午上班的打卡时间
    public String clockAfterWorkTime;//下班打卡时间
    public long workTime;//上班时间 毫秒值
    public long onAfternoonDutyTime; //上午下班的打卡时间 毫秒值
    public long offNoonDutyTime; //下午上班的打卡时间 毫秒值
    /**
     * Long counterpart of clockAfterWorkTime, following the pattern of the three millisecond
     * fields above.
     */
    public long afterWorkTime;
    public List<String> labelDays;
    public List<Integer> intLabelDays;

    public SearchClockInfoResult searchClockInfoResult;

    public String companyId;

    /**
     * Both day lists start empty, and nothing here keeps the string and integer lists in step.
     */
    public EnterpriseClockingSettingsViewData() {
        labelDays = new ArrayList<>();
        intLabelDays = new ArrayList<>();
    }
}

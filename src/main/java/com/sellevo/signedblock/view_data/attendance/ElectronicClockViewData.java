/*
 * Holds the clock-in screen state: company choices and selection, address and range status, the
 * fetched clock page detail with its request code and message, duty times, comments, clock status
 * and whether GPS is on.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.attendance.EnterClockPageDetailResult;

import java.util.ArrayList;
import java.util.List;

public class ElectronicClockViewData {
    public List<SignMainBean> mSignMainList;//选择C500

    public int government; //   0   贝壳云工作平台 1 C500

    public String companyId;//公司id
    public String companyName;//公司名字
    public String address;//地址
    public int clockAreaStatus; //0  范围内  1 是 范围外
    public EnterClockPageDetailResult enterClockPageDetailResult;
    /**
     * The code and message are fields separate from the result object and default to 0 and null.
     */
    public int enterClockDetailApiResultCode;
    public String enterClockDetailApiResultMsg;
    public String clockTime;//提交上班计划的时间
    public String onDutyTime;//上班时间
    public String offDutyTime;//下班时间
    public String comments;//备注
    public int clockWorkStatus;//上下班状态   0  未打卡  1 已打卡
    public int usereType;// 考勤类型  0 bk   1  c500
    public boolean gpsIsOpen;// 手机gps是否打开

    public int isClickSelCompanyItem;

    /**
     * Only the company list is created here, and every other field keeps its Java default.
     */
    public ElectronicClockViewData() {
        mSignMainList = new ArrayList<>();
    }
}

/*
 * Staff info form state: hire and departure dates as strings, a clock status code, a StaffBean and
 * an AddPersonSignBean, company and user ids, phone, real name and a jump page code.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.setting.StaffBean;

public class StaffInfoSettingViewData {
    public String hireDate;
    public String departureDate;
    public int clockStatus;
    public StaffBean staffBean;
    public int jumpPage;
    public AddPersonSignBean personnBean;
    public String companyId;
    public String userId;
    public String phone;
    public String realName;
}

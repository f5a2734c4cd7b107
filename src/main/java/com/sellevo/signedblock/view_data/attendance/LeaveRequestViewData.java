/*
 * Holds a leave request form: start and end times, leave type as both a string and an int, reason,
 * approver and copied-person ids, the people lists and the company.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.contract.SelectPeopleBean;

import java.util.ArrayList;
import java.util.List;

public class LeaveRequestViewData {
    public String LeaveStartTime;
    public String LeaveEndTime;
    public String inputLeaveType;
    public String inputLeaveReason;
    public String approvalUserId;
    public String peopleWhoCopiedId;
    /**
     * Null until assigned, because the constructor creates only the two people lists.
     */
    public String[] css;//选人
    public List<SelectPeopleBean> selectTheApproverList;//选人
    public List<SelectPeopleBean> selectPeopleWhoCopiedList;//抄送的人
    public int intInputLeaveType;

    public String companyId;

    public String companyName;//公司名字

    public LeaveRequestViewData() {
        selectTheApproverList = new ArrayList<>();
        selectPeopleWhoCopiedList = new ArrayList<>();
    }
}

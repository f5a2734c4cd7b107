/*
 * Holds a fill clock application form: count, approvers and copied people, company, missing clock
 * date, type and reason, approver id, clock id and a government flag.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.contract.SelectPeopleBean;

import java.util.ArrayList;
import java.util.List;

public class FillClockApplyListDetailViewData {
    public int fillClockCount;
    /**
     * Null until assigned, because the constructor creates only the two people lists.
     */
    public String[] css;//选人
    public List<SelectPeopleBean> selectTheApproverList;//选人
    public List<SelectPeopleBean> selectPeopleWhoCopiedList;//抄送的人

    public String companyId;
    public String lackClockDate;

    public String lackClockType;
    public String inputNoClockReason;

    public String approvalUserId;

    public String clockId;

    public int government;// 0  贝壳云工作平台 1  C500

    public String companyName;//公司名字

    public FillClockApplyListDetailViewData() {
        selectTheApproverList = new ArrayList<>();
        selectPeopleWhoCopiedList = new ArrayList<>();
    }
}

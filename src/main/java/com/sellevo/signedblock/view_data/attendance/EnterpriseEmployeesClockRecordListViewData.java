/*
 * Holds paged employee clock records and their filters: source type, department, search text, time
 * range, company, folder and contract ids, plus the department list and an admin flag.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.result.attendance.EnterpriseEmployeesClockRecordList;
import com.sellevo.signedblock.bean.result.attendance.SelectUserDepartResult;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseEmployeesClockRecordListViewData {
    public int mPageSize;
    public List<EnterpriseEmployeesClockRecordList> mDatas;

    public int sourceType; //  0   贝壳云工作平台  1  c500
    public String seldepartId; //  当前选中的部门id
    public String searchtext; //  搜索条件（名称/身份证号/反馈人姓名）
    public String startTime; //  操作开始时间
    public String endTime; //  操作结束时间
    public String companyId;
    public int folderType;
    public String contractId;

    public List<SelectUserDepartResult> selectUserDepartResults;
    /**
     * Set to false at its declaration, the same as the Java default for boolean.
     */
    public boolean isAdmin = false;

    /**
     * Sets the page size to 10 and creates both lists empty.
     */
    public EnterpriseEmployeesClockRecordListViewData() {
        this.mPageSize = 10;
        this.mDatas = new ArrayList<>();
        this.selectUserDepartResults = new ArrayList<>();
    }
}

/*
 * Paged list state for ApprovalMainListResult rows, with a page size of 10 by default, plus the
 * query type and the company, status and approval type filter values.
 */
package com.sellevo.signedblock.view_data.approval;

import com.sellevo.signedblock.bean.result.ApprovalMainListResult;

import java.util.ArrayList;
import java.util.List;

public class ApprovalMainListViewData {
    public List<ApprovalMainListResult> mDatas = new ArrayList<>();
    public int pageSize = 10;
    public int queryType;
    public int approvalStatus;
    public String companyName;
    public String companyId;
    public String approvalStatusName;
    public String approvalTypeId;
}

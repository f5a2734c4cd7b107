/*
 * Paged list state for the ApprovalProcessProgressList entries of one approval id, with mPageSize
 * defaulting to 10.
 */
package com.sellevo.signedblock.view_data.approval;

import com.sellevo.signedblock.bean.result.ApprovalProcessProgressList;

import java.util.ArrayList;
import java.util.List;

public class ApprovalProcessProgressViewData {
    public List<ApprovalProcessProgressList> mDatas = new ArrayList<>();
    public String approvalId;
    public int mPageSize = 10;
}

/*
 * Filter state holding the SignMainBean choices and the chosen company, approval status and
 * approval type, each kept as both an id or code and a display name.
 */
package com.sellevo.signedblock.view_data.approval;

import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

public class ApprovalFilterViewData {
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public String companyId;
    public String companyName;
    public int approvalStatus;
    public String approvalStatusName;
    public String approvalTypeId;
    public String approvalTypeName;
}

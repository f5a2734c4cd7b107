/*
 * Plain holder of list-screen state with public fields only; mDatas and mSignMainList start empty,
 * pageSize starts at 10, and queryType and approvalStatus start at 0 until set.
 */
package com.sellevo.signedblock.view_data.meeting;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.meeting.MeetingMainListResult;

import java.util.ArrayList;
import java.util.List;

public class MeetingMainListViewData {


    public int queryType;
    public String approvalTypeName;
    public int approvalStatus;
    public String approvalStatusName;
    public String approvalTypeId;
    public String companyId;
    public String companyName;
    public List<MeetingMainListResult> mDatas = new ArrayList<>();
    public int pageSize = 10;
    public List<SignMainBean> mSignMainList = new ArrayList<>();
}

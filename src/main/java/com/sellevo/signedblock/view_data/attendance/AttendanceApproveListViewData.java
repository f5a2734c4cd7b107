package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.result.attendance.AttendanceApproveListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a paged approval list: the selected tab, the loaded results, the company id and a page
 * size of 10.
 */
public class AttendanceApproveListViewData {
    public int tabPosition;
    public List<AttendanceApproveListResult> mDatas;
    public String companyId;

    public int pageSize = 10;

    /**
     * Creates the result list empty, so callers can append pages without a null check.
     */
    public AttendanceApproveListViewData() {
        mDatas = new ArrayList<>();
    }
}

/*
 * Holds paged clock records with search filters, and the constructor sets the page size and
 * creates the list.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.result.attendance.ClockRecordList;

import java.util.ArrayList;
import java.util.List;

public class ClockRecordListViewData {
    /**
     * Assigned 10 in the constructor rather than at its declaration; the starting value is the
     * same either way.
     */
    public int mPageSize;
    public List<ClockRecordList> mDatas;

    public String companyId;
    public String searchtext;//搜索标题
    public String clockDate;//打卡日期

    public int government; //  0  贝壳云工作平台 1 C500

    public ClockRecordListViewData() {
        this.mPageSize = 10;
        this.mDatas = new ArrayList<>();
    }
}

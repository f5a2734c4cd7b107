/*
 * Holds paged go-out clock records for all users, with filters for search text, title, clock date
 * and a start and end time; the constructor sets the page size to 10 and creates the list empty.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.result.attendance.GoOutAllUserClockRecordList;

import java.util.ArrayList;
import java.util.List;

public class GoOutAllUserClockRecordListViewData {
    public int mPageSize;
    public List<GoOutAllUserClockRecordList> mDatas;
    public String companyId;
    public String searchtext;//搜索标题
    public String title;//c500的打卡标题
    public String clockDate;//打卡日期
    public String startTime; //  操作开始时间
    public String endTime; //  操作结束时间

    public GoOutAllUserClockRecordListViewData() {
        this.mPageSize = 10;
        this.mDatas = new ArrayList<>();
    }
}

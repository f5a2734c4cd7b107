/*
 * Paged report list state for one task id, with an int status and a showBottomLayout flag that
 * starts false.
 */
package com.sellevo.signedblock.view_data.specific_task;

import com.sellevo.signedblock.bean.result.LookOverReportList;

import java.util.ArrayList;
import java.util.List;

public class LookOverReportListViewData {
    public int mPageSize = 10;
    public List<LookOverReportList> mDatas = new ArrayList<>();
    public String taskId;
    //判断上一个页面是状况步骤任务列表，还是部门负责人
    public int taskExeStatus;
    public boolean showBottomLayout;
}

/*
 * Holds the state of a paged list of historical tasks: the items loaded so far, plus the user,
 * company and task-name values.
 */
package com.sellevo.signedblock.view_data.task;

import com.sellevo.signedblock.bean.task.HistoricalTaskBean;

import java.util.ArrayList;
import java.util.List;

//历史任务
public class HistoricalTaskViewData {
    /**
     * Starts as an empty list, not null.
     */
    public List<HistoricalTaskBean> mDatas = new ArrayList<>();
    /**
     * Page size defaults to 10 items.
     */
    public int pageSize = 10;
    public String mUserId;
    public String mCompanyId;
    public String mTaskName;


}

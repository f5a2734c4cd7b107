/*
 * Paged historical task list state: company id, page size 10, sort type, leader flag and a task
 * list that starts empty and non-null.
 */
package com.sellevo.signedblock.view_data.specific_task;

import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskBean;

import java.util.ArrayList;
import java.util.List;

public class SpecificHistoricalTaskListViewData {
    public String companyId;
    public int mPageSize = 10;
    public int sortType;
    public int leaderManage;
    public List<HomeSpecificTaskBean> mDatas = new ArrayList<>();
}

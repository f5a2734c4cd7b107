/*
 * Holds the state of a paged performance-details list: the loaded items, page size, and the user,
 * company and selected date.
 */
package com.sellevo.signedblock.view_data.task;

import com.sellevo.signedblock.bean.task.PerformanceDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class PerformanceDetailsViewData {
    public String mClassType = "";
    /**
     * Starts as an empty list, so items can be added without a null check.
     */
    public List<PerformanceDetailsBean> mDatas = new ArrayList<>();
    /**
     * Page size defaults to 10.
     */
    public int mPageSize = 10;
    public String mUserId = "";
    public String mCompanyId;
    public String mSelectDate = "";


}

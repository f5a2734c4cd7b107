/*
 * Holds the state of a paged performance-ranking list: the loaded items, page size, company and
 * selected date.
 */
package com.sellevo.signedblock.view_data.task;

import com.sellevo.signedblock.bean.task.PerformanceRankingBean;

import java.util.ArrayList;
import java.util.List;

public class PerformanceRankingViewData {
    public String mClassType = "";
    public List<PerformanceRankingBean> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public String mCompanyId;
    /**
     * Has no default, so it starts null, unlike the empty-string default in
     * PerformanceDetailsViewData.
     */
    public String mSelectDate;


}

/*
 * Holds the state of a paged work report list: the loaded items, type and query-type numbers,
 * name, company, date range and title text.
 */
package com.sellevo.signedblock.view_data.work_report;

import com.sellevo.signedblock.bean.work_report.WorkReportBean;

import java.util.ArrayList;
import java.util.List;

public class WorkReportViewData {
    public List<WorkReportBean> mData = new ArrayList<>();
    public int mType = 0;
    /**
     * Set explicitly to null, while the date strings start as empty strings.
     */
    public String mRealName = null;
    public int mQueryType = 0;
    public String mCompanyId = "";
    public String mSelectDate = "";
    /**
     * Page size defaults to 10.
     */
    public int mPageSize = 10;
    /**
     * Both int fields start at 0 when never set.
     */
    public int arrowDownOrUp;
    public int mClearVisibility;
    public String mSelectStartTime = "";
    public String mSelectEndTime = "";
    public String titlePopText;


}

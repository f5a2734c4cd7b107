/*
 * Paged visitor history state: page size 10, a row list that starts empty, a visit id, search
 * text, and start and end times kept as strings.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.result.VisitorInformationHistoryList;

import java.util.ArrayList;
import java.util.List;

public class VisitorInformationHistoryListViewData {
    public int mPageSize = 10;
    public List<VisitorInformationHistoryList> mDatas = new ArrayList<>();
    public String visitId;
    public String searchtext;
    public String startTime;
    public String endTime;
}

/*
 * Holds the state of a paged list of meeting entries: the meeting id, the user id and the items
 * loaded so far.
 */
package com.sellevo.signedblock.view_data.task;

import com.sellevo.signedblock.bean.task.TheMeetingToSeeListBean;

import java.util.ArrayList;
import java.util.List;

public class TheMeetingToSeeListViewData {
    /**
     * Page size defaults to 10.
     */
    public int mPageSize = 10;
    public String conferencesId;
    public String userId;
    public List<TheMeetingToSeeListBean> mDatas = new ArrayList<>();


}

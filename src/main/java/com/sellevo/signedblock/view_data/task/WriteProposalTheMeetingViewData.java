/*
 * Holds one list of meeting entries, using the same bean type as TheMeetingToSeeListViewData.
 */
package com.sellevo.signedblock.view_data.task;

import com.sellevo.signedblock.bean.task.TheMeetingToSeeListBean;

import java.util.ArrayList;
import java.util.List;

public class WriteProposalTheMeetingViewData {
    /**
     * Starts empty, so adding needs no null check.
     */
    public List<TheMeetingToSeeListBean> mData = new ArrayList<>();


}

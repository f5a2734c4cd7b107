/*
 * Mutable holder for paging a meeting's people list, with company and meeting ids, a page size of
 * 10, and an isChange flag that starts false.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.result.MeetingPeopleList;

import java.util.ArrayList;
import java.util.List;

/**
 * meeting people list
 */
public class MeetingPeopleListViewData {

    public String companyId;
    public String companyName;
    public String meetingId;
    public int mPageSize = 10;
    public List<MeetingPeopleList> mDatas = new ArrayList<>();
    public boolean isChange = false;

}

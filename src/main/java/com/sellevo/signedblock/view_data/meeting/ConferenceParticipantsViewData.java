/*
 * Holds two separate lists of the same element type, both initially empty, plus a page size that
 * starts at 100. isChange starts false here, unlike the details holders that set it true.
 */
package com.sellevo.signedblock.view_data.meeting;

import com.sellevo.signedblock.bean.meeting.ReadOrUnreadPeopleListResult;

import java.util.ArrayList;
import java.util.List;

public class ConferenceParticipantsViewData {
    public String id;
    public String title;
    public String companyId;
    public String userIds;
    public boolean isChange;
    public List<ReadOrUnreadPeopleListResult.ReadPeopleBean> mUnconfirmedDatas = new ArrayList<>(); //未确认
    public List<ReadOrUnreadPeopleListResult.ReadPeopleBean> mConfirmedDatas = new ArrayList<>(); //已确认
    public int mPageSize = 100;
}

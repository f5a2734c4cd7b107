/*
 * Holds the state of a people-invite list. It keeps sorted entries, an action type, company and
 * meeting ids, and the selections.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.bean.meeting.SortModel;

import java.util.ArrayList;
import java.util.List;

public class InvitePeopleListViewData {
    public int actionType;
    public List<SortModel> mDatas = new ArrayList<>();
    /**
     * The selection is kept in two forms: as plain strings here, and as SelectPeopleBean objects
     * in selectedStaffsList. userIds is a single String.
     */
    public List<String> peopleSelectedList = new ArrayList<>();
    public String companyId;
    public String meetingId;
    public String userIds;
    public List<SelectPeopleBean> selectedStaffsList = new ArrayList<>();
}

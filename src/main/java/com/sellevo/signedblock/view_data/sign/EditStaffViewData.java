/*
 * Grouped staff picker state: group titles in mGroupList and lists of StaffBean in mChildList,
 * plus SignMainBean options, selected MainPartViewBean entries, grouped names, a custom title, a
 * main id and type codes.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class EditStaffViewData {
    public List<String> mGroupList = new ArrayList<>();
    public List<List<StaffBean>> mChildList = new ArrayList<>();
    public String mCustomTitle;
    public String mMainId;
    public int mType;
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public List<MainPartViewBean> mSelectedList = new ArrayList<>();
    public List<String> mGroupedList = new ArrayList<>();
    public int mMainType;
}

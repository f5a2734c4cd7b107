/*
 * Holds a viewed go-out clock record: ids, address, time, comments, local paths and the fetched
 * detail result, which stays null until stored. The path list is created empty.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.result.attendance.LookGoOutClockDetailResult;

import java.util.ArrayList;
import java.util.List;

public class LookGoOutClockDetailViewData {
    public String workClockId;
    public String userId;
    public String address;
    public String clockTime;
    public String comments;
    public List<String> selLocalPathList;

    public String companyId;

    public LookGoOutClockDetailResult lookGoOutClockDetailResult;

    public LookGoOutClockDetailViewData() {
        selLocalPathList = new ArrayList<>();
    }
}

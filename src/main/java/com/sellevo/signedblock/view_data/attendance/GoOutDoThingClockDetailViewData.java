/*
 * Holds a go-out clock entry's address, time, comments, company id and selected local paths, with
 * the path list starting empty.
 */
package com.sellevo.signedblock.view_data.attendance;

import java.util.ArrayList;
import java.util.List;

public class GoOutDoThingClockDetailViewData {
    public String address;
    public String clockTime;
    public String comments;
    public String companyId;
    public List<String> selLocalPathList;

    public GoOutDoThingClockDetailViewData() {
        selLocalPathList = new ArrayList<>();
    }
}

/*
 * Holds the go-out clock screen state: address, title, clock time in two string forms plus a long
 * timestamp, the company choices and the selected company.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

public class GoOutDoThingViewData {
    public String address;
    public String title;
    public String clockTime;
    public String ymdClockTime;
    public long current_time_stamp;
    public List<SignMainBean> mSignMainList;
    public String companyId;
    public String companyName;
    public int isClickSelCompanyItem;

    public GoOutDoThingViewData() {
        mSignMainList = new ArrayList<>();
    }
}

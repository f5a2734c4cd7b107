/*
 * Holds the company choice list and the selected company, plus a government flag.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

public class AttendanceViewData {
    public List<SignMainBean> mSignMainList;//选择C500

    public int government;

    public String companyId;
    public String companyName;

    public AttendanceViewData() {
        mSignMainList = new ArrayList<>();
        // Sets government to 0 explicitly, although an int field already defaults to 0.
        government = 0;
    }
}

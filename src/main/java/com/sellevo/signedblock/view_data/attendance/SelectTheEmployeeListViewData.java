/*
 * Holds a paged staff list with a company id and a title; its page size is 50, where the other
 * paged holders in this package use 10.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTheEmployeeListViewData {
    public int mPageSize;
    public List<StaffBean> mDatas;
    public String companyId;
    public String title;

    public SelectTheEmployeeListViewData() {
        this.mPageSize = 50;
        this.mDatas = new ArrayList<>();
    }
}

/*
 * Holds a paged list of fill clock apply records with a government flag and a company id; the
 * constructor sets the page size to 10 and creates the list empty.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.result.attendance.FillCockApplyRecordList;

import java.util.ArrayList;
import java.util.List;

public class FillCockApplyListViewData {
    public int mPageSize;
    public List<FillCockApplyRecordList> mDatas;
    public int government;
    public String companyId;

    public FillCockApplyListViewData() {
        this.mPageSize = 10;
        this.mDatas = new ArrayList<>();
    }
}

/*
 * Holds the mutable state of a paged view that lists department phone numbers, along with the
 * company, the department and the search text it is filtered by.
 */
package com.sellevo.signedblock.view_data.personnel_manage;

import com.sellevo.signedblock.bean.result.DepartPhoneNumber;

import java.util.ArrayList;
import java.util.List;

public class DepartPhoneNumberListViewData {
    /**
     * The page size defaults to 10, and mDatas starts empty rather than null.
     */
    public int mPageSize = 10;
    public List<DepartPhoneNumber> mDatas = new ArrayList<>();
    public String companyId;
    public String departmentId;
    public String companyName;
    public String departmentName;
    public String searchContent;
}

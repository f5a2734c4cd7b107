/*
 * Holds a name search term with page number, page size and sort, on top of BaseBody's members.
 * activity is private with no accessor, while the paging and sort fields are public and mutable.
 */
package com.sellevo.signedblock.body.signin_and_signup;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 根据活动名称模糊查询同一企业下的活动列表
 */
public class SearchCompanyActivitysBody extends BaseBody {

    private String activity;
    public int pageNo;
    public int pageSize;
    /**
     * 排序
     */
    public int sort;

    public SearchCompanyActivitysBody(String activity, int pageNo, int pageSize, int sort) {
        this.activity = activity;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.sort = sort;
    }
}

/*
 * Holds the filters and paging for listing a company's activities in private fields set only by
 * the constructor: activity name, type, sort, page number, page size and company id. These sit on
 * top of whatever BaseBody declares.
 */
package com.sellevo.signedblock.body.signin_and_signup;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 获取企业类型的活动列表
 */
public class EnterpriseActivitysListBody extends BaseBody {
    /**
     * 活动名称
     */
    private String activity;
    /**
     * 活动类型
     */
    private int type;
    /**
     * 排序
     */
    private int sort;
    /**
     * 页码
     */
    private int pageNo;
    /**
     * 每页条数
     */
    private int pageSize;
    /**
     * 企业id
     */
    private String companyId;

    /**
     * pageNo and pageSize are stored as given, so zero or negative values are not rejected here.
     */
    public EnterpriseActivitysListBody(String activity, int type, int sort, int pageNo, int pageSize, String companyId) {
        this.activity = activity;
        this.type = type;
        this.sort = sort;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.companyId = companyId;
    }
}

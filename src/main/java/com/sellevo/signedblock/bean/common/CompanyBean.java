/*
 * Holds public fields for a company entry: ids, names and a search keyword.
 */
package com.sellevo.signedblock.bean.common;

public class CompanyBean {

    public String id;
    public String companyName;//公司名称
    public String realName;//姓名
    public String userId;
    public String searchKeyword;
}

/*
 * Read-only pair of goods name and end time, both kept as unparsed strings.
 */
package com.sellevo.signedblock.bean.common;

public class MyPackageBean {
    private String goodsName;
    private String endTime;

    public String getGoodsName() {
        return goodsName;
    }

    public String getEndTime() {
        return endTime;
    }
}

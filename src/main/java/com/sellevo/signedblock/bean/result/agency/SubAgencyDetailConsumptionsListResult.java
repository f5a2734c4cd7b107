/*
 * One consumption entry: remark, price and creation time, all strings with no parsing done here.
 */
package com.sellevo.signedblock.bean.result.agency;

public class SubAgencyDetailConsumptionsListResult {
    private String remark;
    private String price;
    private String createTime;

    public String getRemark() {
        return remark;
    }

    public String getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }
}

/*
 * Read-only entry with an id, a goods name and a price, where price is a String that callers must
 * parse before doing arithmetic.
 */
package com.sellevo.signedblock.bean.result.agency;

public class AgencySetMealResult {
    private String price;
    private String id;
    private String goodsName;

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }
}

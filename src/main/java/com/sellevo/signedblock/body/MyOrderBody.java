/*
 * Request body with a subVersion and an int orderType, both fixed at construction.
 */
package com.sellevo.signedblock.body;

public class MyOrderBody {
    private String subVersion;
    private int orderType;

    public MyOrderBody(String subVersion, int orderType) {
        this.subVersion = subVersion;
        this.orderType = orderType;
    }
}

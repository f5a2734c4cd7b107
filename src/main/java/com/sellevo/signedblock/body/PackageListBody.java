/*
 * Request body with a version string and an int goodsType, both fixed at construction.
 */
package com.sellevo.signedblock.body;

public class PackageListBody {
    private String version;
    private int goodsType;

    public PackageListBody(String version, int goodsType) {
        this.version = version;
        this.goodsType = goodsType;
    }
}

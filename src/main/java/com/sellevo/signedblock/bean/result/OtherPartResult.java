/*
 * Holds a user id, an integer type and a name; no type values are defined here.
 */
package com.sellevo.signedblock.bean.result;

public class OtherPartResult {
    private String userId;
    private int type;
    private String name;

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}

/*
 * Request body carrying only an int type.
 */
package com.sellevo.signedblock.body;

public class SealManageBody {
    private int type;

    public SealManageBody(int type) {
        this.type = type;
    }
}

/*
 * Request body with a signing order, type, id and mainId; the two ints come first and are easy to
 * swap, since both are int.
 */
package com.sellevo.signedblock.body;

public class HaveBalanceBody {
    private int signingOrder;
    private int type;
    private String id;
    private String mainId;

    public HaveBalanceBody(int signingOrder, int type, String id, String mainId) {
        this.signingOrder = signingOrder;
        this.type = type;
        this.id = id;
        this.mainId = mainId;
    }
}

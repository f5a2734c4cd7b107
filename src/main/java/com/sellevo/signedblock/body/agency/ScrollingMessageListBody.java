/*
 * Holds one integer limit, set by the constructor and publicly writable.
 */
package com.sellevo.signedblock.body.agency;

public class ScrollingMessageListBody {
    public int limit;

    public ScrollingMessageListBody(int limit) {
        this.limit = limit;
    }
}

/*
 * Carries a single id string; setId returns this so the call can be chained.
 */
package com.sellevo.signedblock.bean.sign;

public class SealApplyForResultBean {
    private String id;

    public String getId() {
        return id;
    }

    public SealApplyForResultBean setId(String id) {
        this.id = id;
        return this;
    }
}

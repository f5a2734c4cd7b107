/*
 * Pairs a contract sign order value with a display name; both can be changed through plain getters
 * and setters.
 */
package com.sellevo.signedblock.bean.contract;

public class ContractTypeBean {
    private int signOrder;
    private String name;

    public int getSignOrder() {
        return signOrder;
    }

    public void setSignOrder(int signOrder) {
        this.signOrder = signOrder;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

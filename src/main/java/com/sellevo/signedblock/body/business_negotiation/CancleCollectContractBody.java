/*
 * Wraps a single public id string set by the constructor.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class CancleCollectContractBody {

    public String id;

    public CancleCollectContractBody(String id) {
        this.id = id;
    }
}

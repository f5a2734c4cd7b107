/*
 * Wraps a single public negotiationSealingId set by the constructor.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class ContractTrackingListBody {

    public String negotiationSealingId;

    public ContractTrackingListBody(String negotiationSealingId) {
        this.negotiationSealingId = negotiationSealingId;
    }
}

/*
 * Links a negotiationSealingId to a sealingId through two public fields set by the constructor.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class BindBusinessContractBody {

    public String negotiationSealingId;
    public String sealingId;

    public BindBusinessContractBody(String negotiationSealingId, String sealingId) {
        this.negotiationSealingId = negotiationSealingId;
        this.sealingId = sealingId;
    }
}

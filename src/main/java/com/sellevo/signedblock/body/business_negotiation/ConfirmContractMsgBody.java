/*
 * Pairs a negotiationSealingId with an int status in public fields; nothing here limits the status
 * value.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class ConfirmContractMsgBody {

    public String negotiationSealingId;
    public int status;

    public ConfirmContractMsgBody(String negotiationSealingId, int status) {
        this.negotiationSealingId = negotiationSealingId;
        this.status = status;
    }
}

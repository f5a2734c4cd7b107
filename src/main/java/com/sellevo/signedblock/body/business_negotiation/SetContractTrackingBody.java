/*
 * Pairs a negotiationSealingId with a list of SetContractTrackingBean entries; the list is kept by
 * reference, so later changes by the caller show through.
 */
package com.sellevo.signedblock.body.business_negotiation;

import com.sellevo.signedblock.bean.result.SetContractTrackingBean;

import java.util.List;

public class SetContractTrackingBody {

    public String negotiationSealingId;
    public List<SetContractTrackingBean> jobList;

    public SetContractTrackingBody(String negotiationSealingId, List<SetContractTrackingBean> jobList) {
        this.negotiationSealingId = negotiationSealingId;
        this.jobList = jobList;
    }
}

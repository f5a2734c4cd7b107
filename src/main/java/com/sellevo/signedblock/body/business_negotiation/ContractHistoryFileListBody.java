/*
 * Wraps one public groupId string given to the constructor.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class ContractHistoryFileListBody {

    public String groupId;

    public ContractHistoryFileListBody(String groupId) {
        this.groupId = groupId;
    }
}

/*
 * Wraps one public groupId string given to the constructor.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class MembersConfirmListBody {

    public String groupId;

    public MembersConfirmListBody(String groupId) {
        this.groupId = groupId;
    }
}

/*
 * Request body carrying only a userId, fixed in the constructor.
 */
package com.sellevo.signedblock.body;

public class InviteAgencyBody {
    private String userId;

    public InviteAgencyBody(String userId) {
        this.userId = userId;
    }
}

/*
 * Holds one public string, invitationUserMobile, which is set by the constructor and stays
 * writable.
 */
package com.sellevo.signedblock.body.agency;

public class InvitationRecordBody {
    public String invitationUserMobile;

    public InvitationRecordBody(String invitationUserMobile) {
        this.invitationUserMobile = invitationUserMobile;
    }
}

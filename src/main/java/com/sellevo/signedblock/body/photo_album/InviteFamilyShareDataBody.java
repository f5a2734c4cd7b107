/*
 * Pairs an integer type with a family ID; both are public and set once.
 */
package com.sellevo.signedblock.body.photo_album;

public class InviteFamilyShareDataBody {
    public int type;
    public String familyId;

    public InviteFamilyShareDataBody(int type, String familyId) {
        this.type = type;
        this.familyId = familyId;
    }
}

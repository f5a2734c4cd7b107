/*
 * Pairs an integer type with a family ID; it has the same fields as InviteFamilyShareDataBody.
 */
package com.sellevo.signedblock.body.photo_album;

public class FreeSpaceSizeBody {
    public int type;
    public String familyId;

    public FreeSpaceSizeBody(int type, String familyId) {
        this.type = type;
        this.familyId = familyId;
    }
}

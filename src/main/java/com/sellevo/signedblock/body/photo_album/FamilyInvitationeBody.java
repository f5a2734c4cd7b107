/*
 * Holds one family code string in a public field.
 */
package com.sellevo.signedblock.body.photo_album;

public class FamilyInvitationeBody {
    public String familyCode;

    public FamilyInvitationeBody(String familyCode) {
        this.familyCode = familyCode;
    }
}

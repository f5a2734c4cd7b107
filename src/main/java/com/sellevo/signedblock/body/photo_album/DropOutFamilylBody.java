/*
 * Holds the ID of the family being left, in one public field.
 */
package com.sellevo.signedblock.body.photo_album;

public class DropOutFamilylBody {
    public String familyId;

    public DropOutFamilylBody(String familyId) {
        this.familyId = familyId;
    }
}

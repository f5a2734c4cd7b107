/*
 * Pairs a family ID with the user ID to add; the constructor sets both public fields.
 */
package com.sellevo.signedblock.body.photo_album;

public class AddFamilyUserBody {
    public String familyId;
    public String familyUserId;

    public AddFamilyUserBody(String familyId, String familyUserId) {
        this.familyId = familyId;
        this.familyUserId = familyUserId;
    }
}

/*
 * Pairs a family ID with the ID of the member to remove; it has the same shape as
 * AddFamilyUserBody.
 */
package com.sellevo.signedblock.body.photo_album;

public class DeleteFamilyUserBody {
    public String familyId;
    public String familyUserId;

    public DeleteFamilyUserBody(String familyId, String familyUserId) {
        this.familyId = familyId;
        this.familyUserId = familyUserId;
    }
}

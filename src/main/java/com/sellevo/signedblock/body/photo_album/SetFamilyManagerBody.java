/*
 * Pairs a family ID with the user ID to make its manager.
 */
package com.sellevo.signedblock.body.photo_album;

public class SetFamilyManagerBody {
    public String familyId;
    public String mgrUserId;

    public SetFamilyManagerBody(String familyId, String mgrUserId) {
        this.familyId = familyId;
        this.mgrUserId = mgrUserId;
    }
}

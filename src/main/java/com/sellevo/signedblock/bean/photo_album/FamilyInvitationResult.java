/*
 * Holds the family id returned for an invitation, read-only.
 */
package com.sellevo.signedblock.bean.photo_album;

public class FamilyInvitationResult {
    private String familyId;

    public String getFamilyId() {
        return familyId;
    }
}

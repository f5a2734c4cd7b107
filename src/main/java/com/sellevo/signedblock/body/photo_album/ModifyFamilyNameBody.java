/*
 * Pairs a family ID with its new name; both fields are public.
 */
package com.sellevo.signedblock.body.photo_album;

public class ModifyFamilyNameBody {
    public String familyId;
    public String familyName;

    public ModifyFamilyNameBody(String familyId, String familyName) {
        this.familyId = familyId;
        this.familyName = familyName;
    }
}

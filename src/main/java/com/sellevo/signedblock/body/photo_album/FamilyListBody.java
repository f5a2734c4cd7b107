/*
 * Pairs a family ID with a company ID; both are public and set by the constructor.
 */
package com.sellevo.signedblock.body.photo_album;

public class FamilyListBody {
    public String familyId;
    public String companyId;

    public FamilyListBody(String familyId, String companyId) {
        this.familyId = familyId;
        this.companyId = companyId;
    }
}

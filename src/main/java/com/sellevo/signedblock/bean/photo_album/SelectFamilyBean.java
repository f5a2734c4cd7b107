/*
 * A selectable family with its name and id, both read-only.
 */
package com.sellevo.signedblock.bean.photo_album;

public class SelectFamilyBean {
    private String familyName;
    private String familyId;

    public String getFamilyName() {
        return familyName;
    }

    public String getFamilyId() {
        return familyId;
    }
}

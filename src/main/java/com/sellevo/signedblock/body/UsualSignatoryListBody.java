/*
 * Holds a type code, a record type code and a company id. All three are private and set only by
 * the constructor, with no accessors.
 */
package com.sellevo.signedblock.body;

public class UsualSignatoryListBody {
    private int type;
    private int recordType;
    private String companyId;

    public UsualSignatoryListBody(int type, int recordType,String companyId) {
        this.type = type;
        this.recordType = recordType;
        this.companyId = companyId;
    }
}

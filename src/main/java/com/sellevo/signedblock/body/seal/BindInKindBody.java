/*
 * Holds company and seal IDs, a MAC string, lisense and an int inKindType, all private and set by
 * the constructor. The field inKindType shares its name with the field in NewSealBody.
 */
package com.sellevo.signedblock.body.seal;

public class BindInKindBody {
    private String companyId;
    private String sealId;
    private String mac;
    private String lisense;
    private int inKindType;

    public BindInKindBody(String companyId, String sealId, String mac, String lisense, int inKindType) {
        this.companyId = companyId;
        this.sealId = sealId;
        this.mac = mac;
        this.lisense = lisense;
        this.inKindType = inKindType;
    }
}

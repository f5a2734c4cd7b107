/*
 * Pairs a company ID with a seal cabinet ID; both are public and set once.
 */
package com.sellevo.signedblock.body.physical_seal_apply_for;

public class SealCabinetListBody {
    public String companyId;
    public String sealCabinetId;

    public SealCabinetListBody(String companyId, String sealCabinetId) {
        this.companyId = companyId;
        this.sealCabinetId = sealCabinetId;
    }
}

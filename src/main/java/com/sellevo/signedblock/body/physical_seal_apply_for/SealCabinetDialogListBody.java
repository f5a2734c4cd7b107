/*
 * Holds only a company ID, in one public field.
 */
package com.sellevo.signedblock.body.physical_seal_apply_for;

public class SealCabinetDialogListBody {
    public String companyId;

    public SealCabinetDialogListBody(String companyId) {
        this.companyId = companyId;
    }
}

/*
 * Holds a company ID and a contract ID with int useAll and esealType. The two constructors let
 * callers leave out the last two fields.
 */
package com.sellevo.signedblock.body.seal;

public class SelectTheSealListBody {
    public String companyId;
    public String contractId;
    public int useAll;
    public int esealType;

    /**
     * Leaves useAll and esealType at Java's default of 0.
     */
    public SelectTheSealListBody(String companyId, String contractId) {
        this.companyId = companyId;
        this.contractId = contractId;
    }

    /**
     * Sets all four fields, which matches the only constructor of SelectTheSealListBodyOld.
     */
    public SelectTheSealListBody(String companyId, String contractId, int useAll, int esealType) {
        this.companyId = companyId;
        this.contractId = contractId;
        this.useAll = useAll;
        this.esealType = esealType;
    }
}

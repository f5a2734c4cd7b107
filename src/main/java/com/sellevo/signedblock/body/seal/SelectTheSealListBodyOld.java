/*
 * Has the same four public fields as SelectTheSealListBody but only one constructor, so every
 * caller must give useAll and esealType.
 */
package com.sellevo.signedblock.body.seal;

public class SelectTheSealListBodyOld {
    public String companyId;
    public String contractId;
    public int useAll;
    public int esealType;

    public SelectTheSealListBodyOld(String companyId, String contractId, int useAll, int esealType) {
        this.companyId = companyId;
        this.contractId = contractId;
        this.useAll = useAll;
        this.esealType = esealType;
    }
}

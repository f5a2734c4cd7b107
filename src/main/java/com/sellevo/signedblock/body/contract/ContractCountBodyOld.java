/*
 * Extends BaseBody and sets its subVersion to a constant before filling the boxed signingOrder,
 * type and companyId fields.
 */
package com.sellevo.signedblock.body.contract;

import com.sellevo.signedblock.body.BaseBody;

public class ContractCountBodyOld extends BaseBody {

    private Integer signingOrder;
    private Integer type;
    private String companyId;

    public ContractCountBodyOld(Integer signingOrder, Integer type, String companyId) {
        setSubVersion();
        this.signingOrder = signingOrder;
        this.type = type;
        this.companyId = companyId;
    }

    /**
     * Leaves all three fields null while still setting subVersion.
     */
    public ContractCountBodyOld() {
        setSubVersion();
    }

    /**
     * Writes the subVersion field inherited from BaseBody; both constructors call this first.
     */
    private void setSubVersion() {
        this.subVersion = "2.2.0";
    }
}

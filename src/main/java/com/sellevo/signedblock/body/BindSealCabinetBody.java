/*
 * Request body that binds a device to a company by MAC address. Both strings are fixed at
 * construction and no accessor exposes them.
 */
package com.sellevo.signedblock.body;

public class BindSealCabinetBody {
    /**
     * {
     * "companyId": "企业id",
     * "macAddress": "印控仪的macAddress值"
     * }
     */


    private String companyId;
    private String macAddress;

    public BindSealCabinetBody(String companyId, String macAddress) {
        this.companyId = companyId;
        this.macAddress = macAddress;
    }
}

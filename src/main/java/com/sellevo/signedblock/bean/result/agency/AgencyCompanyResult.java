/*
 * Holds one company name string, exposed by a getter.
 */
package com.sellevo.signedblock.bean.result.agency;

public class AgencyCompanyResult {
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }
}

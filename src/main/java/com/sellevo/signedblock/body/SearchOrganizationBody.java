/*
 * Request body carrying only an agencyName search string.
 */
package com.sellevo.signedblock.body;

public class SearchOrganizationBody {
    private String agencyName;

    public SearchOrganizationBody(String agencyName) {
        this.agencyName = agencyName;
    }
}

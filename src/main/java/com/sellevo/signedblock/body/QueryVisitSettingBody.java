/*
 * Query body holding a single company id, set only in the constructor.
 */
package com.sellevo.signedblock.body;

public class QueryVisitSettingBody {
    /**
     * {"companyId": "企业id"}
     */

    private String companyId;

    public QueryVisitSettingBody(String companyId) {
        this.companyId = companyId;
    }
}

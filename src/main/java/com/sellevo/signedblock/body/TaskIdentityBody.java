/*
 * Request body with one public company id, set by the constructor.
 */
package com.sellevo.signedblock.body;

public class TaskIdentityBody {
    public TaskIdentityBody(String companyId) {
        this.companyId = companyId;
    }

    /**
     * {"companyId": "8d8814f40d4e4cdb992378a9eebfeac9"}
     */
    public String companyId;
}

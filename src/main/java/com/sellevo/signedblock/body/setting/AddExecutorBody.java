/*
 * Request body with two constructors: one sets only id, leaving userId and companyId null and type
 * 0, while the other sets all four fields.
 */
package com.sellevo.signedblock.body.setting;

public class AddExecutorBody {
    private String id;
    private String userId;
    private String companyId;
    private int type;

    public AddExecutorBody(String id) {
        this.id = id;
    }

    public AddExecutorBody(String id, String userId, String companyId, int type) {
        this.id = id;
        this.userId = userId;
        this.companyId = companyId;
        this.type = type;
    }
}

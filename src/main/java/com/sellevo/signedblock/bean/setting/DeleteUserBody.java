/*
 * Holds four values set only by the constructor. Its parameter order, subVersion then esealId,
 * userName and type, differs from the field order.
 */
package com.sellevo.signedblock.bean.setting;

public class DeleteUserBody {
    private String esealId;
    private String userName;
    private String subVersion;
    private int type;

    public DeleteUserBody(String subVersion, String esealId, String userName, int type) {
        this.subVersion = subVersion;
        this.esealId = esealId;
        this.userName = userName;
        this.type = type;
    }
}

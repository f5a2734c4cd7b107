/*
 * Holds a company id and an id, set only by the constructor. No method reads or changes them
 * afterwards.
 */
package com.sellevo.signedblock.bean.setting;

public class DeleteRoleBody {
    private String companyId;
    private String id;

    public DeleteRoleBody(String companyId, String id) {
        this.companyId = companyId;
        this.id = id;
    }
}

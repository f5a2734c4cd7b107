/*
 * Request body that assigns user ids to the entry identified by id within a company; the ArrayList
 * is kept by reference.
 */
package com.sellevo.signedblock.body;

import java.util.ArrayList;

public class SetRoleMemberBody {
    private String companyId;
    private String id;
    private ArrayList<String> userIds;

    public SetRoleMemberBody(String companyId, String id, ArrayList<String> userIds) {
        this.companyId = companyId;
        this.id = id;
        this.userIds = userIds;
    }
}

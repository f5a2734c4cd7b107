/*
 * Request body holding a company id, an id and a list of level entries; each entry pairs an int
 * level with role ids, and the list reference is stored exactly as passed.
 */
package com.sellevo.signedblock.body.setting;

import java.util.List;

public class EditApprovalFlowBody {
    private String companyId;
    private String id;
    private List<EditApprovalLevelBody> bodys;

    public EditApprovalFlowBody(String companyId, String id, List<EditApprovalLevelBody> bodys) {
        this.companyId = companyId;
        this.id = id;
        this.bodys = bodys;
    }

    public static class EditApprovalLevelBody {
        public int level;
        public List<String> roleIds;
    }
}

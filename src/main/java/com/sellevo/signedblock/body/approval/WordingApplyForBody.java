/*
 * Pairs an approval type id with a list of strings. Both fields are public, and the list is stored
 * as passed, not copied.
 */
package com.sellevo.signedblock.body.approval;

import java.util.List;

public class WordingApplyForBody {
    public String approvalTypeId;
    public List<String> data;

    public WordingApplyForBody(String approvalTypeId, List<String> data) {
        this.approvalTypeId = approvalTypeId;
        this.data = data;
    }
}

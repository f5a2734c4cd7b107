/*
 * Request body for signing entry files that holds a company id and a list of SealInfoBean entries.
 * Both fields are public and assigned by the constructor.
 */
package com.sellevo.signedblock.body;

import com.sellevo.signedblock.bean.common.SealInfoBean;

import java.util.List;

public class EntryFilesSignedBody {

    /**
     * {
     * "companyId": "企业id值",
     * "sealingLocations": [
     * {"sealType": 3,"approvalId": "审批流id"},
     * {"sealType": 4,"approvalId": "审批流id"}
     * ]
     * }
     */

    public String companyId;
    public List<SealInfoBean> sealingLocations;

    /**
     * The list reference is kept as given, so later edits to that list change this body.
     */
    public EntryFilesSignedBody(String companyId, List<SealInfoBean> sealingLocations) {
        this.companyId = companyId;
        this.sealingLocations = sealingLocations;
    }
}

/*
 * Identifies one feed post to delete, scoped by family, with both ids set together at
 * construction.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 朋友圈删除
 */

public class DeleteCircleItemBody {


    /**
     * familyId : 家庭id
     * dynamicId : 动态id
     */

    public String familyId;
    public String dynamicId;

    public DeleteCircleItemBody(String familyId, String dynamicId) {
        this.familyId = familyId;
        this.dynamicId = dynamicId;
    }
}

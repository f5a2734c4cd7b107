/*
 * Carries a like or unlike on a feed post within a family; one int status selects which, rather
 * than two separate request types.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 朋友圈点赞
 */

public class AddFavortBody {


    /**
     * familyId : 家庭id
     * dynamicId : 动态id
     * status : 1（取消点赞，0，点赞）
     */

    public String familyId;
    public String dynamicId;
    public int status;

    public AddFavortBody(String familyId, String dynamicId, int status) {
        this.familyId = familyId;
        this.dynamicId = dynamicId;
        this.status = status;
    }
}

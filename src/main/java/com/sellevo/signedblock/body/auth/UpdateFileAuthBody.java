/*
 * Extends BaseBody with a contractId, a user and a target user, a companyId, three int codes, a
 * newDate string and two int flags.
 */
package com.sellevo.signedblock.body.auth;

import com.sellevo.signedblock.body.BaseBody;

public class UpdateFileAuthBody extends BaseBody {

    private String contractId;
    private String userId;
    private String toUserId;
    private String companyId;
    private int type;
    private int toType;
    private int updateType;
    private String newDate;
    private int isEnd;
    private int isDown;

    /**
     * Every field must be supplied. Here isEnd comes before isDown, the reverse of FileAuthBody's
     * constructor, so the two ints are easy to swap.
     */
    public UpdateFileAuthBody(String contractId, String userId, String toUserId, String companyId, int type, int toType, int updateType, String newDate, int isEnd, int isDown) {
        this.contractId = contractId;
        this.userId = userId;
        this.toUserId = toUserId;
        this.companyId = companyId;
        this.type = type;
        this.toType = toType;
        this.updateType = updateType;
        this.newDate = newDate;
        this.isEnd = isEnd;
        this.isDown = isDown;
    }
}

/*
 * Extends BaseBody with a type, a companyId, a list of ids, a toType and a list of target users,
 * plus an optional endDate and two int flags.
 */
package com.sellevo.signedblock.body.auth;

import com.sellevo.signedblock.body.BaseBody;

import java.util.List;

public class FileAuthBody extends BaseBody {

    private int type;
    private String companyId;
    /**
     * Both lists are stored by reference, so later changes the caller makes to them show up in
     * this object.
     */
    private List<String> id;
    private int toType;
    private List<String> toUserId;
    private String endDate;
    private int isDown;
    private int isEnd;

    /**
     * endDate stays null and isDown and isEnd stay 0 when this constructor is used.
     */
    public FileAuthBody(int type, String companyId, List<String> id, int toType, List<String> toUserId) {
        this.type = type;
        this.companyId = companyId;
        this.id = id;
        this.toType = toType;
        this.toUserId = toUserId;
    }

    public FileAuthBody(int type, String companyId, List<String> id, int toType, List<String> toUserId, String endDate, int isDown, int isEnd) {
        this.type = type;
        this.companyId = companyId;
        this.id = id;
        this.toType = toType;
        this.toUserId = toUserId;
        this.endDate = endDate;
        this.isDown = isDown;
        this.isEnd = isEnd;
    }
}

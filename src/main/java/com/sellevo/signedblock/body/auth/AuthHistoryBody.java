/*
 * Extends BaseBody with two int kinds, a companyId, an id and an optional status, all private and
 * set only through the constructors.
 */
package com.sellevo.signedblock.body.auth;

import com.sellevo.signedblock.body.BaseBody;

public class AuthHistoryBody extends BaseBody {

    private int toType;
    private int type;
    private String companyId;
    private String id;
    private int status;

    /**
     * status stays at the int default 0 here; use the five-argument form for any other status.
     */
    public AuthHistoryBody(int toType, int type, String companyId, String id) {
        this.toType = toType;
        this.type = type;
        this.companyId = companyId;
        this.id = id;
    }

    public AuthHistoryBody(int toType, int type, String companyId, String id, int status) {
        this.toType = toType;
        this.type = type;
        this.companyId = companyId;
        this.id = id;
        this.status = status;
    }
}

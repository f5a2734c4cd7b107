/*
 * Selects one page of a listing, by pageNo and pageSize, filtered by user, company, the type and
 * toType codes noted below and a signingType; its one constructor needs every value.
 */
package com.sellevo.signedblock.body.auth;

public class FileAuthOnOrRevokeListBody {

    private int pageSize;
    private int pageNo;
    private int type;//授权类型：1 代表授予记录；2 代表被授予记录
    private int toType;//授予类型：2 内部人员；3 外部人员
    private String userId;
    private String companyId;
    /**
     * No codes are listed for signingType, and any int is stored as given.
     */
    private int signingType;

    public FileAuthOnOrRevokeListBody(int pageSize, int pageNo, int type, int toType, String userId, String companyId, int signingType) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.type = type;
        this.toType = toType;
        this.userId = userId;
        this.companyId = companyId;
        this.signingType = signingType;
    }

}

/*
 * Staff list query body with three constructors that all set company id and type. The first also
 * sets realName, the second sets typeText, and the third sets neither. No constructor sets like,
 * so it stays false unless assigned.
 */
package com.sellevo.signedblock.body;

public class GetStaffListBody {
    /**
     * {
     * "companyId":"534008ca12b249d697127533df8df985",
     * "type":1,
     * "realName":"3.0.22"
     * }
     */

    public String companyId;
    /**
     * type is an Integer, so null is an accepted argument.
     */
    public Integer type;
    public boolean like;

    public GetStaffListBody(String companyId, Integer type, String realName) {
        this.companyId = companyId;
        this.type = type;
        this.realName = realName;
    }

    public String realName;

    public GetStaffListBody(String companyId, Integer type, Integer typeText) {
        this.companyId = companyId;
        this.type = type;
        this.typeText = typeText;
    }

    public Integer typeText;

    public GetStaffListBody(String companyId, Integer type) {
        this.companyId = companyId;
        this.type = type;
    }
}

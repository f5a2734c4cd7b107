/*
 * Request body for a visit sign-in: nine strings for the visit and user ids, the visitor's name
 * and mobile, whom they visit and why, an id number, an address and a remark.
 */
package com.sellevo.signedblock.body;

public class AgenciesVisitSignInBody {
    private String visitId;
    private String userId;
    private String registerUserName;
    private String userMobile;
    private String visitObject;
    private String visitPurpose;
    private String pidNumber;
    private String registerAddress;
    private String remark;

    /**
     * All nine parameters are strings in field order, so a misordered call compiles and puts one
     * value into another field; none is checked for null.
     */
    public AgenciesVisitSignInBody(String visitId, String userId, String registerUserName, String userMobile, String visitObject, String visitPurpose, String pidNumber, String registerAddress, String remark) {
        this.visitId = visitId;
        this.userId = userId;
        this.registerUserName = registerUserName;
        this.userMobile = userMobile;
        this.visitObject = visitObject;
        this.visitPurpose = visitPurpose;
        this.pidNumber = pidNumber;
        this.registerAddress = registerAddress;
        this.remark = remark;
    }
}

/*
 * Request body carrying identity card data: the number, an auth type, holder details, front and
 * back image ids, address, issuer and a validity range.
 */
package com.sellevo.signedblock.body;

public class IdCardBody {
    private int authType;
    private String name;
    private String sex;
    private String idNation;
    private String idBirthday;
    /**
     * Each card side has two ids (idFrontId and frontId, idBackId and backId) stored separately;
     * nothing here relates them.
     */
    private String idFrontId;
    private String frontId;
    private String idBackId;
    private String backId;
    private String idAddress;
    private String idIssed;
    private String statTime;
    private String endTime;
    private String idNumber;

    /**
     * idNumber is the first parameter although it is declared last; the thirteen string parameters
     * are unchecked, so their order must match exactly.
     */
    public IdCardBody(String idNumber, int authType, String name, String sex, String idNation, String idBirthday, String idFrontId, String frontId, String idBackId, String backId, String idAddress, String idIssed, String statTime, String endTime) {
        this.idNumber = idNumber;
        this.authType = authType;
        this.name = name;
        this.sex = sex;
        this.idNation = idNation;
        this.idBirthday = idBirthday;
        this.idFrontId = idFrontId;
        this.frontId = frontId;
        this.idBackId = idBackId;
        this.backId = backId;
        this.idAddress = idAddress;
        this.idIssed = idIssed;
        this.statTime = statTime;
        this.endTime = endTime;
    }
}

/*
 * Body for an entry information form. It holds the company, address, emergency contact details, an
 * ID card number and two image file ids, a worker-type code, and the employer's name, business and
 * credit code. Every field is private and filled by one twelve-argument constructor; nothing
 * inside the class reads them back.
 */
package com.sellevo.signedblock.body;

public class EntryInformationSubmitBody {
    /**
     * {
     * "companyId": "企业id",
     * "address": "1",
     * "emergencyContact": "1",
     * "emergencyContactRelationship": "父子",
     * "emergencyContactMobile": "紧急联系人手机号",
     * "cardNo": "111",
     * "cardImg1": "a0638245e8e84c26b45e3e74205fbeb4",
     * "cardImg2": "b0638245e8e84c26b45e3e74205fbeb5",
     * "isContractWorker": 1，//1 正式合同工，2.劳务工
     * "companyName": "公司主体名称",
     * "creditCode":"公司主统一社会信用代码",
     * "businessLicense":"公司主营业务",
     * }
     */

    private String companyId;
    private String address;
    private String emergencyContact;
    private String emergencyContactRelationship;
    private String emergencyContactMobile;
    private String cardNo;
    private String cardImg1;
    private String cardImg2;
    /**
     * isContractWorker is an int code rather than a boolean; the sample uses the values 1 and 2.
     */
    private int isContractWorker;

    private String companyName;
    private String businessLicense;
    private String creditCode;

    /**
     * The constructor takes businessLicense before creditCode, and both are Strings. Passing them
     * in the sample's key order swaps the two values with no compile error.
     */
    public EntryInformationSubmitBody(String companyId, String address, String emergencyContact, String emergencyContactRelationship, String emergencyContactMobile, String cardNo, String cardImg1, String cardImg2, int isContractWorker, String companyName, String businessLicense, String creditCode) {
        this.companyId = companyId;
        this.address = address;
        this.emergencyContact = emergencyContact;
        this.emergencyContactRelationship = emergencyContactRelationship;
        this.emergencyContactMobile = emergencyContactMobile;
        this.cardNo = cardNo;
        this.cardImg1 = cardImg1;
        this.cardImg2 = cardImg2;
        this.isContractWorker = isContractWorker;
        this.companyName = companyName;
        this.businessLicense = businessLicense;
        this.creditCode = creditCode;
    }
}

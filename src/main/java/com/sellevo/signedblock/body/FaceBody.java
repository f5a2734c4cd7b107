/*
 * Identity verification body holding file ids, a card number, auth and check type codes, a social
 * credit code, a mobile number and an optional SMS code. The two constructors share the same first
 * seven arguments.
 */
package com.sellevo.signedblock.body;

public class FaceBody {
    /**
     * {
     * "fileId": "文件Id",
     * "imgFileId": "图片url",
     * "cardNo": "身份证号码",
     * "authType": 1,//1.游安签   2.阿里云"
     * "socialCreditCode":"统一社会信用代码",
     * "checkType": 1,'一致性验证方式0：实名认证；1:银行卡验证；2:运营商验证；3:SMS短信验证；4.法人提供短信验证。根据不同的方式传不同的值
     * "smsCode": "短信验证码"
     * }
     **/
    private String fileId;
    private String imgFileId;
    private String cardNo;
    private int authType;
    private String socialCreditCode;
    private int checkType;
    /**
     * mobile is set by both constructors, although the sample keys do not list it.
     */
    private String mobile;
    private String smsCode;

    /**
     * This constructor leaves smsCode null; only the eight-argument constructor sets it.
     */
    public FaceBody(String fileId, String imgFileId, String cardNo, int authType, String socialCreditCode,int checkType,String mobile) {
        this.fileId = fileId;
        this.imgFileId = imgFileId;
        this.cardNo = cardNo;
        this.authType = authType;
        this.socialCreditCode = socialCreditCode;
        this.checkType = checkType;
        this.mobile = mobile;
    }

    public FaceBody(String fileId, String imgFileId, String cardNo, int authType, String socialCreditCode,int checkType,String mobile,String smsCode) {
        this.fileId = fileId;
        this.imgFileId = imgFileId;
        this.cardNo = cardNo;
        this.authType = authType;
        this.socialCreditCode = socialCreditCode;
        this.checkType = checkType;
        this.mobile = mobile;
        this.smsCode = smsCode;
    }
}

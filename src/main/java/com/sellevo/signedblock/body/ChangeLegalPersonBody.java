/*
 * Request body naming a company, the user who is to become its legal person, and an image file id.
 * All three are strings, so the compiler does not catch arguments passed to the constructor in the
 * wrong order.
 */
package com.sellevo.signedblock.body;

public class ChangeLegalPersonBody {
    /**
     * {
     * "companyId": "企业id值",
     * "changeUserId": "更换的法定人用户的id值"
     * “fileId”:"图片文件id"
     * }
     */


    private String companyId;
    private String changeUserId;
    private String fileId;

    public ChangeLegalPersonBody(String companyId, String changeUserId, String fileId) {
        this.companyId = companyId;
        this.changeUserId = changeUserId;
        this.fileId = fileId;
    }
}

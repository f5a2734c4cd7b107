/*
 * Pairs a document id with a company system id; both private fields are set once by the
 * constructor and have no getters.
 */
package com.sellevo.signedblock.body.document_center;

/**
 * @desc 签署文件->添加到我的文件夹
 */
public class CopyToMyFolderBody {

    private String id;
    private String companySystemId;

    public CopyToMyFolderBody(String id, String companySystemId) {
        this.id = id;
        this.companySystemId = companySystemId;
    }
}

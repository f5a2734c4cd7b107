/*
 * Request body that commits seal information for a file on behalf of a user and a company.
 */
package com.sellevo.signedblock.body;

import com.sellevo.signedblock.bean.common.SininSealInfoBean;

import java.util.List;

public class PersonListSealCommitBody {
    private String userId;
    private String companyId;
    private String fileId;
    private List<SininSealInfoBean> sininSealInfoList;
    private String type;
    /**
     * isEmail and isSeal are strings, not booleans, so any yes-or-no meaning is encoded as text by
     * the caller.
     */
    private String isEmail;
    private String isSeal;

    /**
     * type comes third, before fileId, which differs from the field order; the seal list is kept
     * by reference.
     */
    public PersonListSealCommitBody(String userId, String companyId, String type, String fileId, String isEmail, String isSeal, List<SininSealInfoBean> sininSealInfoList) {
        this.userId = userId;
        this.companyId = companyId;
        this.type = type;
        this.fileId = fileId;
        this.isEmail = isEmail;
        this.isSeal = isSeal;
        this.sininSealInfoList = sininSealInfoList;
    }
}

/*
 * Pairs a label id with the company it belongs to, for looking up a chosen tag.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description:  查看自己选着的标签
 */
public class PublishCommentTagBody {
    public PublishCommentTagBody(String labelId,String companyId){
        this.labelId = labelId;
        this.companyId = companyId;
    }
    private String labelId;//标签id   labelId:标签id
    private String companyId;//企业id   companyId:企业id
}

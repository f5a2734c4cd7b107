/*
 * Queries a company's labels; the one-argument constructor leaves labelName null, while the
 * two-argument one also sets a label name.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description:  获取标签数据
 */
public class PublishCommentTaglistBody {
    public PublishCommentTaglistBody(String companyId){
        this.companyId = companyId;
    }
    public PublishCommentTaglistBody(String labelName,String companyId){
        this.labelName = labelName;
        this.companyId = companyId;
    }
    private String companyId;//企业id   companyId:企业id
    private String labelName;//标签名称   labelName:标签名称
}

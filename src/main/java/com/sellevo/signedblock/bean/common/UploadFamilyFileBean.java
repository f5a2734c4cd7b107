/*
 * Holds a photo file id and a photo URL in two private string fields.
 */
package com.sellevo.signedblock.bean.common;

/**
 * 上传文件返回：文件id和地址，转成json后随发布动态等一起提交
 */
public class UploadFamilyFileBean {
    private String photoFileId;
    private String photoUrl;
}

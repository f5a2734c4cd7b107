/*
 * Wraps an array of word-file ids, keeping the caller's array reference rather than a copy.
 */
package com.sellevo.signedblock.body.document_center;

/**
 * @desc 删除文件请求体
 */
public class DeleteFileBody {
    private String[] wordFileIds;
    public DeleteFileBody(String[] wordFileIds){
        this.wordFileIds = wordFileIds;
    }
}

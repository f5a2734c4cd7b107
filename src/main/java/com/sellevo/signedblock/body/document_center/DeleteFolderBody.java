/*
 * Wraps an array of folder ids, keeping the caller's array reference rather than a copy.
 */
package com.sellevo.signedblock.body.document_center;

/**
 * @desc 删除文件夹
 */
public class DeleteFolderBody {
    private String[] folderIds;
    public DeleteFolderBody(String[] folderIds){
        this.folderIds = folderIds;
    }
}

/*
 * Has the same three public fields as the folder-creation body (name, folder id and parent folder
 * id), all set by one constructor.
 */
package com.sellevo.signedblock.body.document_center;

public class RenameFolderBody {

    public String folderName;
    public String folderId;
    public String parentFolderId;

    public RenameFolderBody(String folderName, String folderId, String parentFolderId) {
        this.folderName = folderName;
        this.folderId = folderId;
        this.parentFolderId = parentFolderId;
    }
}

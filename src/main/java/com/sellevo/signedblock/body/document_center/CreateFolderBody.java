/*
 * Carries a folder name, folder id and parent folder id as public fields, all set together by the
 * one constructor.
 */
package com.sellevo.signedblock.body.document_center;

public class CreateFolderBody {

    public String folderName;
    public String folderId;
    public String parentFolderId;

    public CreateFolderBody(String folderName, String folderId, String parentFolderId) {
        this.folderName = folderName;
        this.folderId = folderId;
        this.parentFolderId = parentFolderId;
    }
}

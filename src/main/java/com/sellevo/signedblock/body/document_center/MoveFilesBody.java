/*
 * Pairs an array of file ids with one folder id, keeping the array reference the caller passes.
 */
package com.sellevo.signedblock.body.document_center;

public class MoveFilesBody {

    private String[] fileIds;
    private String folderId;

    public MoveFilesBody(String[] fileIds,String folderId){
        this.fileIds = fileIds;
        this.folderId = folderId;
    }

}

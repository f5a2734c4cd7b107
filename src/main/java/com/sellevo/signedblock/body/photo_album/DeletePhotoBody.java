/*
 * Names an album and the file IDs to delete, with an int deleteAll flag carried alongside the
 * explicit ID array.
 */
package com.sellevo.signedblock.body.photo_album;

public class DeletePhotoBody {
    private String[] fileIds;
    private int deleteAll;
    private String albumId;

    public DeletePhotoBody(String[] fileIds, int deleteAll, String albumId) {
        this.fileIds = fileIds;
        this.deleteAll = deleteAll;
        this.albumId = albumId;
    }
}

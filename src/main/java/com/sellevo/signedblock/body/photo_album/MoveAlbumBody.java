/*
 * Names a source album, the image IDs to move and a target album. Here moveAll is a String, not an
 * int like deleteAll in DeletePhotoBody.
 */
package com.sellevo.signedblock.body.photo_album;

public class MoveAlbumBody {
    private String albumId;
    private String[] imgIds;
    private String moveAll;
    private String newAlBumId;

    public MoveAlbumBody(String albumId, String[] imgIds, String moveAll, String newAlBumId) {
        this.albumId = albumId;
        this.imgIds = imgIds;
        this.moveAll = moveAll;
        this.newAlBumId = newAlBumId;
    }
}

/*
 * Holds the ID of the album to delete, in a private field.
 */
package com.sellevo.signedblock.body.photo_album;

public class DeletePhotoAlbumBody {
    private String albumId;

    public DeletePhotoAlbumBody(String albumId) {
        this.albumId = albumId;
    }
}

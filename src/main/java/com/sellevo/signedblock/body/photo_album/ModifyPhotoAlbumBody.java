/*
 * Holds an album ID with a new album name and cover photo URL; the constructor takes the ID last.
 */
package com.sellevo.signedblock.body.photo_album;

public class ModifyPhotoAlbumBody {
    private String albumName;
    private String coverPhotoUrl;
    private String albumId;

    public ModifyPhotoAlbumBody(String albumName, String coverPhotoUrl, String albumId) {
        this.albumName = albumName;
        this.coverPhotoUrl = coverPhotoUrl;
        this.albumId = albumId;
    }
}

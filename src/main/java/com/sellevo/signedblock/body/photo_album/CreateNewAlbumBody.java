/*
 * Holds only the name for a new album, in a private field.
 */
package com.sellevo.signedblock.body.photo_album;

public class CreateNewAlbumBody {

    private String photoName;

    public CreateNewAlbumBody(String photoName) {
        this.photoName = photoName;
    }
}

/*
 * Wraps a single album setting ID in one public field.
 */
package com.sellevo.signedblock.body.photo_album;

public class AlbumSettinglBody {
    public String id;

    public AlbumSettinglBody(String id) {
        this.id = id;
    }
}

/*
 * Pairs a user ID with the ID of the photo to use as the cover.
 */
package com.sellevo.signedblock.body.photo_album;

public class ReplaceTheCoverBody {
    private String userId;
    private String photoId;

    public ReplaceTheCoverBody(String userId, String photoId) {
        this.userId = userId;
        this.photoId = photoId;
    }
}

/*
 * One personal album: name, id, a size string and a cover photo URL, all read-only.
 */
package com.sellevo.signedblock.bean.photo_album;

public class PersonalPhotoAlbumList {
    private String albumName;
    private String albumId;
    private String size;
    private String coverPhotoUrl;

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getSize() {
        return size;
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }
}

/*
 * Read-only album settings row: family id and name, then space capacity, space used and photo
 * count, all held as strings, so numeric comparisons need parsing.
 */
package com.sellevo.signedblock.bean.photo_album;

public class FamilyAlbumSettingListBean {
    private String familyId;
    private String familyName;
    private String spaceCapacity;
    private String spaceUse;
    private String photoCount;

    public String getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getSpaceCapacity() {
        return spaceCapacity;
    }

    public String getSpaceUse() {
        return spaceUse;
    }

    public String getPhotoCount() {
        return photoCount;
    }
}

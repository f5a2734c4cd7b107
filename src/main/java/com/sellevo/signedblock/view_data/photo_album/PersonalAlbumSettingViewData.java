/*
 * Holds an album-setting result together with the space used, the space capacity and the photo
 * count as strings, plus an int setting status.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.photo_album.AlbumSettingResult;

public class PersonalAlbumSettingViewData {
    /**
     * This field has no initializer, so it is null until it is assigned.
     */
    public AlbumSettingResult albumSettingResult;
    public String spaceUse;
    public String spaceCapacity;
    public String photoCount;
    public int albumSettingStatus;

}

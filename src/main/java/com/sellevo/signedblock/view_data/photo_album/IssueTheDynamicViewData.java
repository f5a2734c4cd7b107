/*
 * Holds the draft of a dynamic post for a family. It keeps the chosen photos, the family's id,
 * name and government value, a location with its address, the input text and the image ids.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.common.PhotoShowListBean;

import java.util.ArrayList;
import java.util.List;

public class IssueTheDynamicViewData {
    public List<PhotoShowListBean> photoList = new ArrayList<>();
    public String familyId;
    public String familyName;
    public int government;
    public double latitude;
    public double longitude;
    public String address;
    public String inputContent;
    /**
     * Unlike the String[] imgIds in ForwardToTheFamilyAlbumViewData, this is one String.
     */
    public String imgIds;
    public int choosePhotoOrVideo;
    /**
     * Video paths and photo paths are kept in separate lists, both non-null and empty at first.
     */
    public List<String> videoPathList = new ArrayList<>();
    public List<String> photoPathList = new ArrayList<>();
}

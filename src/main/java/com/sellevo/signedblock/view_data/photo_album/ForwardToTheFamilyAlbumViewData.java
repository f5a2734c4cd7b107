/*
 * Holds what a forward to a family album carries. It keeps the photo entries, a family id, the
 * image ids, a location with its address, a file type, the input text and a page entry value.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.common.PhotoShowListBean;

import java.util.ArrayList;
import java.util.List;

public class ForwardToTheFamilyAlbumViewData {
    public List<PhotoShowListBean> photoList = new ArrayList<>();
    public String familyId;
    public String[] imgIds;
    /**
     * Both coordinates start at 0.0 until they are set.
     */
    public double latitude;
    public double longitude;
    public String address;
    public int fileType;
    public String inputContent;
    public int pageEntry;
}

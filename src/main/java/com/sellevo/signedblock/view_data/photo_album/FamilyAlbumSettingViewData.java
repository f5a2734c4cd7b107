/*
 * Holds a paged list of family-album setting entries, an int government value and an invitation
 * code.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.photo_album.FamilyAlbumSettingListBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyAlbumSettingViewData {
    public List<FamilyAlbumSettingListBean> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    /**
     * The explicit 0 matches the int default. invitationCode starts null.
     */
    public int government = 0;
    public String invitationCode;

}

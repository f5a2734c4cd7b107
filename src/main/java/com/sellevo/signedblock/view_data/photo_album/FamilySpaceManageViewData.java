/*
 * Holds the state of a family-space management view. It keeps a family detail result, a paged list
 * of members to add, and the family's id, government value, identity type and name.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.photo_album.AddMemberListBean;
import com.sellevo.signedblock.bean.result.FamilyListDetailResult;

import java.util.ArrayList;
import java.util.List;

public class FamilySpaceManageViewData {
    /**
     * This field has no initializer, so it stays null until a result is assigned, unlike mDatas.
     */
    public FamilyListDetailResult familyListDetailResult;
    public List<AddMemberListBean> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public String familyId;
    public int government;
    public int identityType;
    public String familName;
}

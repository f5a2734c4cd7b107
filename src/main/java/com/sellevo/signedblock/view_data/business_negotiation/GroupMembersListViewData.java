/*
 * Public-field state for a paged GroupMemberEntity list, ten per page, for one group. It also
 * holds the contract file's id, path and name, and the selected mobile numbers, kept both as one
 * string and as a list.
 */
package com.sellevo.signedblock.view_data.business_negotiation;

import com.lanbenia.im.entity.GroupMemberEntity;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersListViewData {
    public List<GroupMemberEntity> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public String group_id;
    public String id;
    //谈判群聊对于合同Id
    public String fileId;
    public String filePath;
    public String contractName;
    //已选用户展示
    public String negotiationUserMobiles;
    public List<String> mobileSelectedList = new ArrayList<>();
}

/*
 * Groups a family's invitation code, name and integer type with its member list, whose elements
 * are AddMemberListBean from the photo album package; the list is null if never assigned.
 */
package com.sellevo.signedblock.bean.result;

import com.sellevo.signedblock.bean.photo_album.AddMemberListBean;

import java.util.List;

public class FamilyListDetailResult {
    private String invitationCode;
    private String familyName;
    private List<AddMemberListBean> familyUserVoList;
    private int type;

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getFamilyName() {
        return familyName;
    }

    public List<AddMemberListBean> getFamilyUserVoList() {
        return familyUserVoList;
    }

    public int getType() {
        return type;
    }
}

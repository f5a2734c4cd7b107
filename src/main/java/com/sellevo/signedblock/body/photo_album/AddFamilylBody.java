/*
 * Carries a new family's name, its first member list and an integer type. The constructor keeps
 * the caller's list reference itself, so later changes to that list show through familyUsers.
 */
package com.sellevo.signedblock.body.photo_album;

import com.sellevo.signedblock.bean.photo_album.AddMemberListBean;

import java.util.List;

public class AddFamilylBody {
    public String familyName;
    public List<AddMemberListBean> familyUsers;
    public int type;

    public AddFamilylBody(String familyName, List<AddMemberListBean> familyUsers, int type) {
        this.familyName = familyName;
        this.familyUsers = familyUsers;
        this.type = type;
    }
}

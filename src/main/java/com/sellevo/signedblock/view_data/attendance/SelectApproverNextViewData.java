/*
 * Holds the second step of picking approvers: members of a chosen role, the people selected so
 * far, the role itself, one user's id, name and picture, the company and a select mode.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.bean.setting.RoleMemberBean;

import java.util.ArrayList;
import java.util.List;

public class SelectApproverNextViewData {
    public List<RoleMemberBean> mDatas;
    public List<SelectPeopleBean> mSelectedList;
    public RoleBean mRoleBean;
    public String userId;
    public String realName;
    public String userPic;
    public String companyId;
    /**
     * 1   多选  2 单选
     */
    public int selectMode;

    /**
     * Creates both lists empty, while mRoleBean stays null until set.
     */
    public SelectApproverNextViewData() {
        this.mDatas = new ArrayList<>();
        this.mSelectedList = new ArrayList<>();
    }
}

/*
 * Holds the RoleMemberBean rows of one RoleBean; the list starts empty and the role starts unset.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.bean.setting.RoleMemberBean;

import java.util.ArrayList;
import java.util.List;

public class RoleMemberViewData {
    public List<RoleMemberBean> mDatas = new ArrayList<>();
    public RoleBean mRoleBean;
}

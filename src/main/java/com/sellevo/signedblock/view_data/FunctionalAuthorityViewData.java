/*
 * Holds permission beans, a role bean, a list of strings and a page size that starts at 10. All
 * fields are public and mutable.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.setting.FuncPermissByUserIdBean;
import com.sellevo.signedblock.bean.setting.RoleBean;

import java.util.ArrayList;
import java.util.List;

public class FunctionalAuthorityViewData {
    public List<FuncPermissByUserIdBean> mDatas = new ArrayList<>();
    public RoleBean mRoleBean;
    public int pageSize = 10;
    public List<String> listString = new ArrayList<>();
}

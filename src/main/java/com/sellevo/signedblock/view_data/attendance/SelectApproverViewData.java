/*
 * Holds a role list, created empty, with a select mode and a company id for choosing approvers.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.setting.RoleBean;

import java.util.ArrayList;
import java.util.List;

public class SelectApproverViewData {
    public List<RoleBean> mDatas;
    public int selectMode;
    public String companyId;

    public SelectApproverViewData() {
        this.mDatas = new ArrayList<>();
    }
}

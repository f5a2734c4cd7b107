/*
 * Holds the company, seal and target ID for granting seal rights, plus a staff list and a
 * selection list, both starting empty.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.setting.SealAuthToRoleBean;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.ArrayList;
import java.util.List;

//用途：授权给其他角色、授权给其他员工
public class SealAuthToRoleViewData {
    public String companyId;
    public String esealId;

    public int mPageSize = 10;
    public String id;//授权 员工传员工id; 授权 角色传角色id

    public List<StaffBean> mDatas = new ArrayList<>();
    public List<SealAuthToRoleBean> selectedList = new ArrayList<>(); //选中列表

}

/*
 * Staff picking state: the listed StaffBean rows, the initial and current selections, a search
 * name, a confirm button flag, action and select type codes, and the CertificateBean and RoleBean.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class SelectStaffViewData {
    public int actionType;
    public CertificateBean mCertificateBean;
    public RoleBean mRoleBean;
    public int mSelectType;
    public List<StaffBean> mInitList = new ArrayList<>();
    public List<StaffBean> mSelectedList = new ArrayList<>();
    public String searchName;
    public List<StaffBean> mDatas = new ArrayList<>();
    public boolean mConfirmBtnEnable;
}

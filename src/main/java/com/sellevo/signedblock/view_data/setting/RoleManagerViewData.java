/*
 * Role list state: RoleBean rows that start empty, an action type code and the current
 * CertificateBean.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.RoleBean;

import java.util.ArrayList;
import java.util.List;

public class RoleManagerViewData {
    public int actionType;
    public List<RoleBean> mDatas = new ArrayList<>();
    public CertificateBean mCertificateBean;
}

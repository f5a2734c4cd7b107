/*
 * Enterprise setting state: type and jump page codes, the CertificateBean, an admin StaffBean,
 * SimpleItemBean rows and an untyped list of permission entries.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.SimpleItemBean;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseSettingViewData {
    public int type;
    public int jumpPage;
    public CertificateBean mCertificateBean;
    /**
     * Typed as Object, so readers must cast each element.
     */
    public List<Object> mUserPermissDatas = new ArrayList<>();
    public StaffBean mAdminStaff;
    public List<SimpleItemBean> mDatas = new ArrayList<>();
}

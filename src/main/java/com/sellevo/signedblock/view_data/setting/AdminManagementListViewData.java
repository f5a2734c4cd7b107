/*
 * Holds StaffBean rows for an admin list, starting empty, with an integer type, the current
 * CertificateBean and the selected user's id.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class AdminManagementListViewData {
    public List<StaffBean> mDatas = new ArrayList<>();
    public int type;
    public CertificateBean mCertificateBean;
    public String selUserId;
}

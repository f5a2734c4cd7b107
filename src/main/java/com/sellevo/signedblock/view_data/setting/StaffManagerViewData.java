/*
 * Staff list state for one company: its id, the CertificateBean and StaffBean rows that start as
 * an empty list.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class StaffManagerViewData {
    public String companyId;
    public CertificateBean mCertificateBean;
    public List<StaffBean> mDatas = new ArrayList<>();
}

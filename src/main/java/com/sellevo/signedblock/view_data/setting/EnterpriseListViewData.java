/*
 * Holds the CertificateBean rows of an enterprise list, starting as an empty list.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListViewData {
    public List<CertificateBean> mDatas = new ArrayList<>();
}

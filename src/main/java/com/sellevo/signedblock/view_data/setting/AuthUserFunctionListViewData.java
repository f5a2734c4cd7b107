/*
 * Holds AuthUserFunctionBean rows and, separately, the selected entries as plain strings, plus a
 * type code and a CertificateBean; both lists start empty.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.AuthUserFunctionBean;

import java.util.ArrayList;
import java.util.List;

public class AuthUserFunctionListViewData {
    public List<String> mSelectedList = new ArrayList<>();
    public int type;
    public List<AuthUserFunctionBean> mDatas = new ArrayList<>();
    public CertificateBean mCertificateBean;
}

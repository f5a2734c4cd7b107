/*
 * Carries the query and the rows for a paged activity list: sort type, search text, status and
 * contract filters, page size, a certificate bean and the rows themselves.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseActivitysListViewData {
    public int sortType;
    public String searchtext;
    /**
     * Rows start as an empty, non-null list, and the page size starts at 10.
     */
    public List<EnterpriseActivitysListResult> mDatas = new ArrayList<>();
    public int pageSize = 10;
    public int activityStatus;
    public int contractType;
    public CertificateBean mCertificateBean;
}

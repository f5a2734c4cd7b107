/*
 * Paged list state for PhysicalSealMainListResult rows, with a page size of 10 by default, plus
 * query type, approval status and company filters. It keeps the SignMainBean choices as a list and
 * one signMainBean next to companyId and companyName, and nothing here keeps them in step.
 */
package com.sellevo.signedblock.view_data.physical_seal_apply_for;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListResult;

import java.util.ArrayList;
import java.util.List;

public class PhysicalSealApplyForListViewData {
    public List<PhysicalSealMainListResult> mDatas = new ArrayList<>();
    public int pageSize = 10;
    public int queryType;
    public String companyId;
    public String companyName;
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public int approvalStatus;
    public SignMainBean signMainBean;
}

/*
 * Holds a company id and a list of sign-or-seal entries, which starts empty.
 */
package com.sellevo.signedblock.view_data.physical_seal_apply_for;

import com.sellevo.signedblock.bean.common.SignOrSealListBean;

import java.util.ArrayList;
import java.util.List;

public class SelPhysicalSealListFramesViewData {
    public String companyId;
    public List<SignOrSealListBean> mDatas = new ArrayList<>();
}

/*
 * Holds a part type, a company id and a list of ContractTypeBean entries. The list is created
 * empty and has no setter, so callers add to or clear the instance returned by getDatas instead of
 * replacing it.
 */
package com.sellevo.signedblock.view_data.auth;

import com.sellevo.signedblock.bean.contract.ContractTypeBean;

import java.util.ArrayList;
import java.util.List;

public class FileAuthViewData {
    private int mPartType;
    private String mCompanyId;
    private List<ContractTypeBean> mDatas = new ArrayList<>();

    public int getPartType() {
        return mPartType;
    }

    public void setPartType(int partType) {
        mPartType = partType;
    }

    public String getCompanyId() {
        return mCompanyId;
    }

    public void setCompanyId(String companyId) {
        mCompanyId = companyId;
    }

    public List<ContractTypeBean> getDatas() {
        return mDatas;
    }
}

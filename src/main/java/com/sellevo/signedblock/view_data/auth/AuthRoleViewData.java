/*
 * Keeps mutable state for a list of RoleBean entries, together with part type, company id,
 * contract ids, edit mode, confirm enablement and the initially selected ids. The contract and
 * data lists are fixed instances filled in place through their getters. The initial-selection list
 * can also be swapped as a whole through its setter.
 */
package com.sellevo.signedblock.view_data.auth;

import com.sellevo.signedblock.bean.setting.RoleBean;

import java.util.ArrayList;
import java.util.List;

public class AuthRoleViewData {
    private int mPartType;
    private String mCompanyId;
    private List<String> mContractList = new ArrayList<>();
    private List<RoleBean> mDatas = new ArrayList<>();
    private boolean isEditMode;
    private boolean mConfirmEnable;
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

    public List<String> getContractList() {
        return mContractList;
    }

    public List<RoleBean> getDatas() {
        return mDatas;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    private List<String> mInitSelectedList = new ArrayList<>();

    public List<String> getInitSelectedList() {
        return mInitSelectedList;
    }

    /**
     * Replaces the list reference itself. Passing null makes getInitSelectedList return null,
     * unlike the empty list built by default.
     */
    public void setInitSelectedList(List<String> initSelectedList) {
        mInitSelectedList = initSelectedList;
    }

    public boolean isConfirmEnable() {
        return mConfirmEnable;
    }

    public void setConfirmEnable(boolean confirmEnable) {
        mConfirmEnable = confirmEnable;
    }
}

/*
 * Holds mutable state for a part type, a company id, contract ids and a list of AddPersonSignBean
 * entries, plus edit mode, a disabled user id and whether confirm is enabled. Its three lists are
 * created empty at construction and have getters but no setters, so callers fill and clear the
 * returned instances in place rather than replacing them.
 */
package com.sellevo.signedblock.view_data.auth;

import com.sellevo.signedblock.bean.common.AddPersonSignBean;

import java.util.ArrayList;
import java.util.List;

public class AuthOtherViewData {
    private int mPartType;
    private String mCompanyId;
    /**
     * Never null. It is reachable only through its getter, so contract ids are added to this same
     * list instance.
     */
    private List<String> mContractList = new ArrayList<>();
    private List<AddPersonSignBean> mDatas = new ArrayList<>();
    private boolean isEditMode;
    private String mDisableUserId;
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

    public List<AddPersonSignBean> getDatas() {
        return mDatas;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public String getDisableUserId() {
        return mDisableUserId;
    }

    public void setDisableUserId(String disableUserId) {
        mDisableUserId = disableUserId;
    }

    public boolean isConfirmEnable() {
        return mConfirmEnable;
    }

    public void setConfirmEnable(boolean confirmEnable) {
        mConfirmEnable = confirmEnable;
    }

    /**
     * Declared below the accessors but still initialised at construction. With no setter, initial
     * selections must be added to the list that the getter returns.
     */
    private List<String> mInitSelectedList = new ArrayList<>();

    public List<String> getInitSelectedList() {
        return mInitSelectedList;
    }
}

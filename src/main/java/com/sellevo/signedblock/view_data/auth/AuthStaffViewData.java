/*
 * Keeps mutable state for a paged list of StaffBean entries, 50 per page by default, alongside
 * part type, company id, contract ids, edit mode, a disabled user id and confirm enablement. It
 * also keeps two id lists, a current selection and an initial selection. Like the contract and
 * data lists, both have only getters, so all four are created empty here and changed in place.
 */
package com.sellevo.signedblock.view_data.auth;

import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class AuthStaffViewData {
    private int mPartType;
    private String mCompanyId;
    private List<String> mContractList = new ArrayList<>();
    private List<StaffBean> mDatas = new ArrayList<>();

    private boolean isEditMode;
    private String mDisableUserId;
    /**
     * Public, unlike the other fields, so paging code reads and writes it directly.
     */
    public int mPageSize = 50;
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

    public List<StaffBean> getDatas() {
        return mDatas;
    }

    public List<String> getSelectedList() {
        return mSelectedList;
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

    /**
     * Field initialisers run at construction, before any method can be called, so getSelectedList
     * never sees this list as null even though it is declared below that method.
     */
    private List<String> mSelectedList = new ArrayList<>();

    private List<String> mInitSelectedList = new ArrayList<>();

    public boolean isConfirmEnable() {
        return mConfirmEnable;
    }

    public void setConfirmEnable(boolean confirmEnable) {
        mConfirmEnable = confirmEnable;
    }

    public List<String> getInitSelectedList() {
        return mInitSelectedList;
    }
}

/*
 * Holds the state of the contract type page behind getters and setters: a source type, an empty
 * flag, the ContractTypeBean rows, the SignMainBean options and the selected one. Neither list has
 * a setter, so callers fill them in place through the references the getters return.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.contract.ContractTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ContractTypeViewData {
    private int sourceType;
    private boolean empty;
    /**
     * Never reassigned, so every call to getPageDatas returns this same list.
     */
    private List<ContractTypeBean> pageDatas = new ArrayList<>();
    private List<SignMainBean> signMainBeanList = new ArrayList<>();
    private SignMainBean selectedMainBean;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The chosen part's id; the personal space has no chosen part, so it is null there.
     */
    public String getCompanyId() {
        // Reads the id from selectedMainBean on every call, so after setSelectedMainBean(null) it
        // returns null without any separate field to reset.
        return selectedMainBean == null ? null : selectedMainBean.getId();
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public List<ContractTypeBean> getPageDatas() {
        return pageDatas;
    }

    public List<SignMainBean> getSignMainBeanList() {
        return signMainBeanList;
    }

    public SignMainBean getSelectedMainBean() {
        return selectedMainBean;
    }

    public void setSelectedMainBean(SignMainBean selectedMainBean) {
        this.selectedMainBean = selectedMainBean;
    }
}

/*
 * Adds a signing-entity list, an auth status and company details to the shared signing fields,
 * with getter/setter pairs for the list and the status.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

public class FileChannelViewData extends BaseSignViewData {
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    /**
     * -1 is the default until setAuthStatus supplies a status.
     */
    public int mAuthStatus = -1;

    public String mainId;
    public String companyId;
    public String companyName;
    public int type;

    /**
     * Hides the inherited jumpPage, so code that holds a BaseSignViewData reference reads a
     * separate field.
     */
    public int jumpPage = 0; //0默认  1显示认证对话框
    public String uploadType = "";

    public List<SignMainBean> getSignMainList() {
        return mSignMainList;
    }

    public void setSignMainList(List<SignMainBean> signMainList) {
        mSignMainList = signMainList;
    }

    public int getAuthStatus() {
        return mAuthStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.mAuthStatus = authStatus;
    }
}

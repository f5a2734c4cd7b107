/*
 * Request body wrapping the selected seal-to-role entries as one list, stored by reference.
 */
package com.sellevo.signedblock.body;

import com.sellevo.signedblock.bean.setting.SealAuthToRoleBean;

import java.util.List;

public class SealAuthToRoleBody {
    private List<SealAuthToRoleBean> selectedList;

    public SealAuthToRoleBody(List<SealAuthToRoleBean> selectedList) {
        this.selectedList = selectedList;
    }
}

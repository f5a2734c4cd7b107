/*
 * Role picking state for a flow level: all FlowRoleBean rows, the chosen ones, a confirm button
 * flag, action and jump page codes, the CertificateBean and FlowLevelBean, a position and a
 * maximum role count.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.FlowLevelBean;
import com.sellevo.signedblock.bean.setting.FlowRoleBean;

import java.util.ArrayList;
import java.util.List;

public class FlowRoleViewData {
    public ArrayList<FlowRoleBean> mSelectedList = new ArrayList<>();
    public List<FlowRoleBean> mDatas = new ArrayList<>();
    /**
     * Stored apart from mSelectedList and mMaxRoleCount, so it changes only when code sets it.
     */
    public boolean mConfirmBtnEnable;
    public int actionType;
    public int jumpPage;
    public CertificateBean mCertificateBean;
    public FlowLevelBean mFlowLevelBean;
    public int mPosition;
    public int mMaxRoleCount;
}

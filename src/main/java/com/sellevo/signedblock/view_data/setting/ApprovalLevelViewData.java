/*
 * Editing state for the levels of one approval flow: level entries, selected roles, limits, enable
 * flags and the flow being edited or created.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;
import com.sellevo.signedblock.bean.setting.FlowLevelBean;
import com.sellevo.signedblock.bean.setting.FlowRoleBean;
import com.sellevo.signedblock.body.setting.EditApprovalFlowBodyNew;

import java.util.ArrayList;
import java.util.List;

public class ApprovalLevelViewData {
    public List<FlowLevelBean> mDatas = new ArrayList<>();
    public int type;//0新增 1修改
    public String title;//标题
    public String approvalId;
    public String id;//审批流id
    public int jumpPage;//0创建流程 1来自指定流程
    /**
     * Zero until a caller sets it, and nothing here checks addLevelCount against it.
     */
    public int mMaxLevelCount;//审批流程最大级别，
    public boolean mBtnEnable;//按钮是否可以点击
    public int addLevelCount;//当前级别
    public ArrayList<FlowRoleBean> selList = new ArrayList<>();//获取选中的多个数据
    public boolean isNeedAddExecutor;//是否添加执行人为必须操作
    public CertificateBean mCertificateBean;
    public String apointApprovalName;//修改名称
    public ApprovalFlowBean mApprovalFlowBean;
    /**
     * Explicitly null, unlike mDatas and selList which start empty, so readers must check it
     * before use.
     */
    public List<EditApprovalFlowBodyNew.EditApprovalLevelBodyNew> levelList = null;
    public String userId;
    public String flowId;//印控台审批流id
}

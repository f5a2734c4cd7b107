/*
 * State for assigning an approval flow before committing: paged flows, the selected flow and an
 * empty placeholder flow, file, enterprise and seal details, a draft id, and the request bodies it
 * carries.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;
import com.sellevo.signedblock.body.WaitProcessBody;
import com.sellevo.signedblock.body.signin_and_signup.SignCommitBody;

import java.util.ArrayList;
import java.util.List;

public class AssignFlowViewData {
    /**
     * Starts empty; mPageSize sets pages at 10, and mPageEnable is a flag that callers set, not
     * something computed here.
     */
    public List<ApprovalFlowBean> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public boolean mPageEnable;//是否还有下一页
    public ApprovalFlowBean mSelectFlow;//当前选中流程
    public int useSealCount;
    public String folderName;//文件夹名称
    public int mReqType;
    public boolean commitEnable;

    public String mFilePath;//pdf或者扫码进入的方式的pdf本地地址
    public String mFileName;//pdf名称
    public String mEnterpriseName;
    public String mEnterpriseId;
    public boolean isFace;
    public String mac;
    public String esealId;
    public int inKindType;//是否是新版本印章类型 0:新版本 1:旧版本
    public int selSealType;
    public int useStatus;
    public String inKindLisense;
    public int folderId;//来源0:签署文件 1印控台文件 2游离签文件 3 title:群发签署
    public int order;
    public int userType;
    /**
     * Separate from mSelectFlow, and both start null.
     */
    public ApprovalFlowBean mEmptyFlowBean;
    public String companyId;
    //来自草稿
    public String draftId;
    public int identityStatus;
    public boolean isEmptyCommit;//是否提交
    public SignMainBean mSignMainBean;
    /**
     * This body and mSignCommitBody are null until a caller stores them.
     */
    public WaitProcessBody mWaitProcessBody;
    public SignCommitBody mSignCommitBody;
}

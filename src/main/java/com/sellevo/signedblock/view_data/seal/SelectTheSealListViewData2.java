/*
 * Search and selection state for a seal picker with two result sources, mSmartSealBucketDatas of
 * SignOrSealListBean and mYuxinxiangSealBucketDatas of ChooseSealListBean, plus filters, search
 * text and contract details.
 */
package com.sellevo.signedblock.view_data.seal;

import com.sellevo.signedblock.bean.common.ChooseSealListBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTheSealListViewData2 {

    public int sealType;//印章类别 0电子章 1物理章 2绑定合同章
    public int esealType;//印章类型(0：公章，1：法定代表人章，2：部门章，3：合同专用章)
    /**
     * Page size defaults to 10 entries.
     */
    public int mPageSize = 10;
    public int order;
    public int approvalFlowCount;
    public String serverPdfFileId;//当前坐标排版视图pdf的id
    /**
     * Two fields share this line, esealId and sealingId, and both are null until set.
     */
    public String esealId; public String sealingId;//印章id
    public String fileName;
    public String contractExpirationDate;//截止时间
    public String contractPath;
    public int jumpPage;//是否跳转进入印控台，0，不需要，1是跳转进入
    public SignMainBean mSignMainBean;//只在印控台中有，印控台签署我的流程中没有责任人
    public ArrayList<MainPartViewBean> signList;
    /**
     * Null until assigned, unlike the two bucket lists.
     */
    public ArrayList<String> subjectTermList;
    public String contractOverdueTime;//到期时间
    public int useAll;//1:在印控台内使用，0:公司印控台使用
    public String companyId;
    public String contractName;
    public int mType;//0:签署文件 1印控台文件 2游离签文件 3 title:群发签署 4:合同  5:电子章管理 6:物理章   7.印控台申请  10 签署前申请盖章
    public String content;
    public int folderId;//0:签署文件 1印控台文件 2游离签文件 3 title:群发签署

    /**
     * Both result lists start empty and are independent; nothing here keeps them in step with
     * isShowSmartSealBucketPage.
     */
    public List<SignOrSealListBean> mSmartSealBucketDatas = new ArrayList<>();
    public List<ChooseSealListBean> mYuxinxiangSealBucketDatas = new ArrayList<>();
    public String searchtext;
    public boolean isShowSmartSealBucketPage;
}

/*
 * Selection state shared by several people-picker screens: staff search results, search text,
 * single-choice details and one prepared selection list per calling flow, each typed to that
 * flow's bean. The caller decides which list is used. The lists are independent and nothing keeps
 * them in sync. mCheckSingle and the display flags are plain values that the screen reads.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.UserImgNameBean;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.bean.seal.ChoosePeople;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAdminViewData {
    /**
     * All list fields start as empty ArrayLists, so they can be appended to without null checks.
     */
    public List<StaffBean> mDatas = new ArrayList<>();
    public String mSearchText;
    public String selUserId;
    public String selUserName;
    public String selUseAvatar;
    public int emptyText;
    public int type = 0;
    public List<String> mSelectedList = new ArrayList<>();//印控台成员选中
    public List<String> userFuncSelectedList = new ArrayList<>();//员工功能选中
    public boolean isSetCheck = true;
    /**
     * Explicitly null at start, so readers must check it.
     */
    public StaffBean staffBean = null;
    /**
     * Fifty entries per page by default.
     */
    public int mPageSize = 50;
    public String searchName;
    public String addMgrUserId;//管理员id
    public boolean justShowStaffList;//是否只显示员工列表(false:部门和员工，true:只显示员工)
    public boolean isShowDepartOrStaffList;//是否显示部门员工列表(false:部门和员工，true:部门或员工)
    public String postId;
///////签署发起相关
    public String userIds;//当前选中的userIds
    public boolean searchAction;//0:未搜索 1:搜索
    public List<UserImgNameBean> selectUserList=new ArrayList<>();
    public String title;
    public List<MainPartViewBean> issueSelectedList = new ArrayList<>();//当前选中列表(签署发起类使用)
    public List<UserImgNameBean> specificTaskSelectedList = new ArrayList<>();//当前选中列表(指定任务使用)
    public List<ChoosePeople> addSealUsePeopleSelectedList = new ArrayList<>();//当前选中列表(添加印章使用)
    public CertificateBean mCertificateBean;
    public List<SelectPeopleBean> chooseApproverSelectedList = new ArrayList<>();//当前选中列表(选择审批人)
    public List<SelectPeopleBean> forwardToPeopleSelectedList = new ArrayList<>();//当前选中列表(转发给谁使用)
    public List<ChoosePeople> departList=new ArrayList<>();//当前选中列表(会议通讯录)
    public String comments;
    public String pdfPath;//pdf本地地址

    public boolean mCheckSingle = false;//是否单选
    public String fileName;
    public String meetingId;//会议id
}

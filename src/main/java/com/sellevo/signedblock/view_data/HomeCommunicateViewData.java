/*
 * Extends the shared signing fields with the home screen's state as public fields with no logic:
 * the user's profile, the selected company, message and contract counts, the newest system
 * message, an instant-messaging login result and entry flags.
 */
package com.sellevo.signedblock.view_data;

import com.lanbenia.im.entity.LoginResult;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.HomeSystemMessageBean;

import java.util.ArrayList;
import java.util.List;

public class HomeCommunicateViewData extends BaseSignViewData {
    public int mPageSize = 10;

    public String nikeName;//我的姓名
    public String sex;//我的性别 男/女
    public String userPic;//我的头像
    public String companyName;//工作生活专用的企业名称//个人
    public String companyId;//工作生活企业Id//个人
    public String companyLogo;//个人
    public int arrowDownOrUp;//个人
    public int contractCount;
    public int systemMessageCount;

    public int workReportCount;


    public String systemMessageCreateTime;
    public String systemMessageTitle;
    public HomeSystemMessageBean.HomeSystemMessageChildBean homeSystemMessageChildBean;

    /**
     * Stays null until a login result is stored, so readers must check it first.
     */
    public LoginResult loginResult = null;


    //入口========================================================================================
    public int government = 0;//政务版
    /**
     * isAdmin defaults to false and the entry ints around it to 0, so every entry reads as off
     * until set.
     */
    public boolean isAdmin = false;
    public int adviceManage = 0;//意见管理
    public int approvalManager = 0;//审核管理
    public int leaderManage = 0;//领导管理
    //============================================================================================


    public List<SignMainBean> mSignMainList = new ArrayList<>();
}

package com.sellevo.signedblock.view_data.auth;

import com.sellevo.signedblock.bean.result.AuthHistoryResult;

import java.util.ArrayList;

public class AuthSettingViewData {
    public int authForever;//0--不永久授权（指定日期）  1--永久授权
    public String authExpiresTime;//授权时间截止
    public int allowDownload;//0--不允许 1--允许
    public int toType; //授权谁查看： 0--全体员工 1--指定员工
    public int type; //授权方式： 0--单人 1--代表
    public int jumpPage; //跳转的页面：0--授权历史页面、1--授权模式
    /**
     * Both id lists start null, unlike the list fields of the other view data classes, so assign
     * them before adding.
     */
    public ArrayList<String> toUserIdList;//授权成员的id集合
    public ArrayList<String> idList;//需要授权的合同id集合
    public String companyId;

    public String createByName;
    public String signName;

    //查看 授权历史的单个授权信息
    public AuthHistoryResult authHistoryResult;
    public String result;

}

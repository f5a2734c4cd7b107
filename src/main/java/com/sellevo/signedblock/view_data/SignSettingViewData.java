/*
 * Public fields for the signing settings page, plus a per-type approval flow count kept in a
 * private map that is created on first write; reads return -1 when nothing is stored for a type.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//移动端新增版----草稿箱基础Base：草稿箱整合版 SignSettingViewData----签约页
//接口零接口对应 实体类
public class SignSettingViewData {

    public SignMainBean mSignMainBean;
    public String fileName;//: "XX合同",
    public String remark;//: "合同备注",

    public int order;//: 2,     --父mainId_1 	子mainId_1_1
    public String mMainId;
    public ContractListBean mContractListBean;

    public int folderId;//顶端 传-1, 进入文件夹传id
    public String folderName;//顶端为空, 进入文件夹,请填写名字
    public int folderType;//: 01  01首页0用户工作台

    public int mType;//阶段=待我审批(0)、转交他人(1)、改签申请(确认签约2)、草稿箱(直接进确认签约3)、用印审批(4)、公章管理(5)、待我确认(6)、审批模板(7)
    public String contractPath;//: "xxx/xx.pdf",
    public ArrayList<MainPartViewBean> signatoryList = new ArrayList<>();
    public int usereType;//userType 1企业法人 2企业员工，嗨签账户 3经办人身份 4个人账户
    public ArrayList<String> subjectTermList = new ArrayList<>();//主体条款管理
    public String inputSubjectTerm;//: "拟",      --拟稿人

    public String inputContractName;//: "XX合同",
    public String draftId;//草稿id
    public String serverPdfFileId;

    public int subjectTermListMaxCount;//subjectTermListMaxCount 添加主体条款最大数量 （未传动态显10个）
    public int subjectTermMaxChars;//subjectTermMaxChars	主体条款输入字数限制 正整数
    public int remarkCount;//: 50,  --传"0"为不设置输入上限
    public String companyId;//工作生活企业id，个人用户传空字符
    public long contractOverdueTime; //: "2022-07-22 14:01:23"
    public long contractStopTime; // "2022-07-22 14:01:29"

    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public boolean isSetUsualSignatory;//是否设置常用签约方

    //审批流程条数
    private Map<String, Integer> flowCountMap; //流程条数

    /**
     * Creates the map lazily, then stores count under type; a repeated type overwrites, e.g.
     * setting 2 then 5 for one type leaves 5.
     */
    public void setFlowCount(String type, int count) {
        if (flowCountMap == null) {
            flowCountMap = new HashMap<>();
        }
        flowCountMap.put(type, count);
    }

    /**
     * Returns -1 both when no map exists yet and when type has no entry, so a stored 0 stays
     * distinct: after setFlowCount("a", 0), getFlowCount("a") is 0 and getFlowCount("b") is -1.
     */
    public int getFlowCount(String type) {
        if (flowCountMap == null) {
            return -1;
        }
        Integer flowCount = flowCountMap.get(type);
        // Checking the boxed Integer avoids the NullPointerException that unboxing a missing entry
        // would throw.
        if (flowCount == null) {
            return -1;
        }
        return flowCount;
    }


}

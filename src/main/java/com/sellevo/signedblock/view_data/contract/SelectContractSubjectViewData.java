/*
 * Extends BaseSignViewData with the state for choosing a contract subject: candidate entries, auth
 * status, type, source file, jump page and ids. Only mSignMainList is private, and it is reached
 * through its getter and setter.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.view_data.BaseSignViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择合同主体页面
 */
public class SelectContractSubjectViewData extends BaseSignViewData {

    public List<SignMainBean> mDatas = new ArrayList<>();

    /**
     * Starts at -1 rather than the int default of 0.
     */
    public int mAuthStatus = -1;
    public int type;
    public String filePath;  //文件存储位置
    public String fileName;  // 文件名称
    public int jumpPage = 0;    // 0 启动页  1 消息列表  2 合同列表

    /**
     * Not initialized, so getSignMainList returns null until setSignMainList is called. The setter
     * stores the given list reference itself.
     */
    private List<SignMainBean> mSignMainList;

    public String negotiationSealingId;   //协商用印id

    public List<SignMainBean> getSignMainList() {
        return mSignMainList;
    }

    public void setSignMainList(List<SignMainBean> signMainList) {
        mSignMainList = signMainList;
    }

    public String fileId;
    /**
     * uploadType starts as an empty string, while fileId starts null.
     */
    public String uploadType = "";
}

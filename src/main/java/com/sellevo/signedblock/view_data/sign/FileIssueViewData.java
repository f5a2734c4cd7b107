/*
 * State for issuing a file for signing: signing subjects, contract files, signatories, copied
 * recipients, the current subject and its style, and contract file fields.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.sign.SignFileBean;

import java.util.ArrayList;
import java.util.List;

public class FileIssueViewData {
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public List<SignFileBean> mContractFileList = new ArrayList<>();
    public List<MainPartViewBean> signatoryList = new ArrayList<>();
    public List<MainPartViewBean> peopleWhoCopiedBeanList = new ArrayList<>();
    /**
     * Built up front, so the current subject is never null at start, while signSettingDataBean is.
     */
    public SignMainBean signMainBean = new SignMainBean();//当前签署主体
    public SignSettingDataBean signSettingDataBean;//签署方样式
    public String mMainBodyId;//当前度
    public String mMainBodyName;//当前度
    public String inputParamProgress;//NEW、PREVIEW
    public String contractName;
    public String contractFileId;
    public String contractFileName;
    public String contractFilePath;

    /**
     * Starts at 1, not 0.
     */
    public int pageCount = 1;
    public boolean isNeedSign;
    public int signingOrder;
    /**
     * Defaults to 3 rather than 0.
     */
    public int contractType = 3;//0:我是签署方1:我是发起法2:无盖章签署(其它去调接口获取)3:流程签署4:模板群发签署

    public int jumpPage;////0:代表签署发起进入 1:代表模板群发进入

}

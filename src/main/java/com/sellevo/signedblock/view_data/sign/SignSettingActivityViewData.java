/*
 * Signing setup state: signing subjects, the current subject and its style, signatories and copied
 * recipients, order and deadline, draft data, contract and attachment file details, location, and
 * file lists. Fields are public and read or written directly. Nothing links the name, url and path
 * fields to each other or to the file lists.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.sign.SignFileBean;

import java.util.ArrayList;
import java.util.List;

public class SignSettingActivityViewData {
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    /**
     * Built up front, so the current subject is non-null at start, unlike signSettingDataBean and
     * draftDataBean.
     */
    public SignMainBean signMainBean = new SignMainBean();//当前签署主体
    public SignSettingDataBean signSettingDataBean;//签署方样式
    public List<MainPartViewBean> signatoryList = new ArrayList<>();
    public List<MainPartViewBean> peopleWhoCopiedBeanList = new ArrayList<>();
    public String mMainBodyId;//当前度
    public String mMainBodyName;//当前度
    public String negotiationSealingId;//是否为谈判备忘录印章 	否	String
    public int signingOrder;//1是顺序，2是并行
    /**
     * A plain String, and its date format is not checked here.
     */
    public String signExpirationDate;//签署截止时间(yyyy-MM-dd 格式)
    public String draftId;//	草稿id	否			来自草稿箱时使用
    public String inputParamProgress;//NEW、PREVIEW
    public String contractName;
    public String contractFileId;
    public String contractFileName;
    public String contractFilePath;
    public boolean isNeedSign;
    public int contractType;//0:我是签署方1:我是发起法2:无盖章签署(其它去调接口获取)
    public boolean isNotAddSignatory;//是否可以添加多个签署主体
    public ContractListBean draftDataBean;//当前草稿
    public int jumpPage;////0:代表签署发起进入 1:代表签署发起进入之后,查看暂存进入属于草稿  2:代表模板群发进入  3:流程签署列表草稿页面签署之后,修改合同,拨出键盘产生类似光标效果的隐藏
    public String backContractUrl;//后台合同返回的url，点击附加文件，也就是文件附件使用
    public String attachFileId;  //附件文件id
    public String fileAttachFileName;//文件附件通过filerId获取的文件路径和地址
    public String fileAttachFileUrl;//文件附件通过filerId获取的文件路径和地址
    public String fileAttachfilePath;  //文件附件通过filerId获取的文件路径和地址
    /**
     * Starts false, as do the other boolean flags.
     */
    public boolean isShowMoreSetting = false;//是不是显示更多设置
    //签署提起配置
    public String mLatitude = "";//纬度
    public String mLongitude = "";//经度
    public String mCountry = "";//国家
    public String mProvince = "";//省，直辖市
    public String mCity = "";//市
    public String mArea = "";//区
    public String mStreet = "";//街道
    /**
     * Starts at 1, and both file lists start empty.
     */
    public int pageCount = 1;
    public List<SignFileBean> mContractFileList = new ArrayList<>();
    public List<SignFileBean> mAttachfileFileList = new ArrayList<>();
}

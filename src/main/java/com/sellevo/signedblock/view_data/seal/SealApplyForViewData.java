/*
 * Carries what a seal application screen collects: the chosen seal, take-out details, signers, PDF
 * file ids, cabinet and location fields, and the reason text. Whichever screen holds the instance
 * reads and writes the fields directly, and nothing here validates them or keeps them consistent
 * with each other.
 */
package com.sellevo.signedblock.view_data.seal;

import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SealExpandViewBean;
import com.sellevo.signedblock.bean.common.SealExpandViewBean2;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

public class SealApplyForViewData {
    public int mType;
    public SignMainBean mSignMainBean;
    /**
     * Starts as an empty list, so local paths can be appended at once.
     */
    public List<String> selLocalPathList = new ArrayList<>();
    public String companyId;
    public String mac;
    /**
     * A primitive int that starts at 1 instead of 0; unlike the boxed counts in sibling holders it
     * can never be null.
     */
    public int useSealCount = 1;//默认1
    public int jumpPage;//0:印控台  1:印控台申请 2:经办人申请
    public String mMainId;//用印id
    /**
     * Null until assigned; unlike selLocalPathList and photoFileIdsList it is not created up
     * front.
     */
    public ArrayList<MainPartViewBean> signList;//签署列表

    public List<String> photoFileIdsList = new ArrayList<>();//要盖章的pdf
    public String sealCode;//已选择印章签章码
    public String sealName;//已选择印章名称
    public int takeWay;//取章方式 0:自取 1:外带 2:封存
    public int sealType;//已选择印章类别
    public String takeoutStartTime;//外带开始时间
    public String takeoutBackTime;//外带归还时间

    public int approvalFlowCount;//获取印控台审批流可选数量
    public String takeoutAddress;//外带地址
    public String approvalId;
    public String serverPdfFileId;//当前坐标排版视图pdf的id
    /**
     * Both expand beans are built eagerly, so they are non-null from construction onward.
     */
    public SealExpandViewBean2 sealExpandBean = new SealExpandViewBean2();//没添加完
    public SealExpandViewBean contractExpandBean = new SealExpandViewBean();//没添加完
    public String esealId;
    public int inKindType;//印章类别
    public String inKindLisense;//先进版签名字段
    public String sealCabinetId;//印章柜id
    public int useStatus;//是否可以使用
    public SignSettingDataBean mSignSettingDataBean;
    public String signetInfoId;
    public int folderId;
    public int signOrder;//签署顺序
    /**
     * The location strings start non-null and empty, so they can be read before any location is
     * stored.
     */
    public String mLatitude = "";//纬度
    public String mLongitude = "";//经度
    public String mCountry = "";//国家
    public String mProvince = "";//省，直辖市
    public String mCity = "";//市
    public String mArea = "";//区
    public String mStreet = "";//街道
    public String contractId;
    public String contractName;//文件名
    public String contractExpirationDate;//截止时间
    public int pageCount;
    public String macAddress;
    public String content;//申请理由
    public String applyReason;
}

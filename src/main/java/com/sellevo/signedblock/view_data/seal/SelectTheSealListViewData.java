/*
 * State for a paged seal-picker list: loaded entries, the tapped item and its position, seal kind
 * filter codes, the contract being signed, scan-entry values and location fields. The screen reads
 * and writes these public fields directly, and mPageSize sets requests at 10 entries by default.
 */
package com.sellevo.signedblock.view_data.seal;

import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTheSealListViewData {
    public List<SignOrSealListBean> mDatas = new ArrayList<>();
    /**
     * Null until an entry is stored, while mDatas is never null at construction.
     */
    public SignOrSealListBean item;
    public int mType;//0:签署文件 1印控台文件 2游离签文件 4印控台废止文件,7电子份废止文件 9物理印章废止文件 10修改合同坐标
    public int sealType;//印章类别 0电子章 1物理章 2绑定合同章
    public int selSealType;
    public int selPosition;
    public int esealType;//印章类型(0：公章，1：法定代表人章，2：部门章，3：合同专用章)
    /**
     * Ten entries per request by default; callers may overwrite it.
     */
    public int mPageSize = 10;
    public int order;
    public int pageCount;
    public String contractId;//合同Id
    public String approvalId;
    public String companyId;
    public String myContractId;
    ///////////扫码进入才传////////////////////
    public String mac;
    public String sealCode;

    ///////////扫码进入才传////////////////////

    public String serverPdfFileId;//当前坐标排版视图pdf的id
    public int useStatus;
    public String esealId;
    public String contractName;//文件名
    public String fileName;
    public String contractExpirationDate;//截止时间
    public String contractPath;
    public String inKindLisense;
    public int inKindType;//是否是新版本印章类型 0:新版本 1:旧版本 2：先进版本
    public int jumpPage;//是否跳转进入印控台，0，不需要，1是跳转进入
    public SignMainBean mSignMainBean;//只在印控台中有，印控台签署我的流程中没有责任人
    public ArrayList<MainPartViewBean> signList;
    public SignSettingDataBean mSignSettingDataBean;
    /**
     * Location strings start as empty, non-null values.
     */
    public String mLatitude = "";//纬度
    public String mLongitude = "";//经度
    public String mCountry = "";//国家
    public String mProvince = "";//省，直辖市
    public String mCity = "";//市
    public String mArea = "";//区
    public String mStreet = "";//街道
    /**
     * Kept separate from contractExpirationDate; both are plain strings with no format check.
     */
    public String contractOverdueTime;//到期时间
}

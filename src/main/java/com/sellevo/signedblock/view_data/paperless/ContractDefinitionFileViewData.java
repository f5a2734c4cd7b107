/*
 * Public-field holder with no methods. Only addKeywordsList is initialized, to an empty list,
 * while the other object fields start null and the numeric fields start at 0.
 */
package com.sellevo.signedblock.view_data.paperless;

import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;

public class ContractDefinitionFileViewData {


    public String mMainId;
    public String companyId;
    public String inputContractName;
    public String contractFileId;
    public String contractPath;
    public String inputKeywordsTerm;
    public String serverPdfFileId;
    public long contractSignTime;//文件签订时间
    public long contractExpirationTime;//合同到期日期
    public int usereType;//用印类型
    public int contractType;
    public String contractTypeName;
    public String uploadFilePlace;//上传文件地点
    public String firstPartyName;//甲方
    public String secondPartyName;//乙方
    public String signPlace;//签订地点
    public String uploadTime;
    public int mType;
    public String contractName;
    public SignMainBean mSignMainBean;
    /**
     * Starts at 0 with no default, so a limit exists only after a caller assigns it;
     * addKeywordsList itself enforces neither this nor addKeywordsListMaxCount.
     */
    public  int  addKeywordsMaxChars ;
    public  int  addKeywordsListMaxCount;
    public ArrayList<String> addKeywordsList = new ArrayList<>();


}

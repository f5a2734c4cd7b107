/*
 * Public-field holder with no methods. fileGetDate and fileGetDateTime hold the same date
 * separately as a String and a long, so code that sets one must set the other itself.
 * addKeywordsList starts empty and the two keyword limits start at 0.
 */
package com.sellevo.signedblock.view_data.paperless;

import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;

public class DefinitionFileViewData {


    public String mMainId;
    public String companyId;
    public String contractFileId;
    public String contractPath;
    public String inputKeywordsTerm;
    public String serverPdfFileId;
    public String fileGetDate; //文件取得日
    public String getFilePlace; //文件取得场所
    public String uploadFilePlace;//上传文件地点
    public String uploadTime;
    public long fileGetDateTime;//文件取得日时间戳
    public int mType;
    public String contractName;
    public SignMainBean mSignMainBean;
    public int usereType;
    public        ArrayList<String> addKeywordsList = new ArrayList<>();
    public  int  addKeywordsMaxChars ;
    public  int  addKeywordsListMaxCount;

}

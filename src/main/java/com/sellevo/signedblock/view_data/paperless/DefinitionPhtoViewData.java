/*
 * Public-field holder with no methods. addKeywordsList starts empty, but mSignList has no
 * initializer and stays null until assigned, so readers must check it before iterating.
 * pictureProductionTime is held as a long, and the two keyword limits start at 0.
 */
package com.sellevo.signedblock.view_data.paperless;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.SininSealInfoBean;

import java.util.ArrayList;
import java.util.List;

public class DefinitionPhtoViewData {


    public String imageIndustry;
    public String imageNote;
    public String photoName;
    public long pictureProductionTime;
    public String estimatedValuePicturePrice;
    public String pictureProductionPlace;
    public String pictureOwner;
    public String uploadFilePlace;
    public String inputKeywordsTerm;
    public String mMainId;
    public String uploadTime;
    public String companyId;
    public int mType;

    public String mFileUrl;
    public String mFileId;
    public SignMainBean mSignMainBean;

    public int usereType;
    public List<SininSealInfoBean> mSignList;

    public  int  addKeywordsMaxChars ;
    public  int  addKeywordsListMaxCount ;
    public        ArrayList<String> addKeywordsList = new ArrayList<>();


}

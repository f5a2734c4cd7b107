/*
 * Search state for picking a company: results, frequent signatories, keyword, paging and a mode
 * code.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.CompanyBean;

import java.util.ArrayList;
import java.util.List;

public class AddCompanyViewData {
    public List<CompanyBean> mDatas = new ArrayList<>();
    public String mSearchKeyword;//搜索
    public String mInputContent;
    /**
     * Fifty per page, order and mType start at 0, and both lists start empty.
     */
    public int mPageSize = 50;
    public int order = 0;
    public String mMainId;
    public List<CompanyBean> mUsualSignatoryDatas = new ArrayList<>();
    public int mType = 0;//控制不同分支活动，0:签署发起  1:我的合同 2我是新签署方3个人签署(3个人签署用不到，常用签署方)
    public boolean isShowSearchBtn;
}

/*
 * Mutable holder for a contract search: input text, keyword, clear-button visibility, results and
 * query defaults.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.ContractListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索合同
 */
public class SearchContractViewData {

    /**
     * These are separate fields, so the typed text and the keyword used for searching can differ.
     */
    public String mInputContent, mSearchKeyword;
    public int mClearVisibility;
    public List<ContractListBean> mDatas = new ArrayList<>();
    public int pageSize = 10;
    public int queryType = 4;
    public int status = 7;
    public String mainBodyId;
    public int type;
    //0启动页 1消息列表 2合同列表
    public int jumpPage;  // 跳转的页面
}

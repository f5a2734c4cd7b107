/*
 * Search state for a staff picker: results, keyword, input text and a search-button flag.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.AddPersonSignBean;

import java.util.ArrayList;
import java.util.List;

public class SearchStaffViewData {
    public List<AddPersonSignBean> mDatas = new ArrayList<>();
    public String mSearchKeyword;//搜索
    public String mainId;
    public String mInputContent;
    /**
     * Integer.MAX_VALUE loads all results in one page.
     */
    public int mPageSize = Integer.MAX_VALUE;
    public boolean isShowSearchBtn;
}

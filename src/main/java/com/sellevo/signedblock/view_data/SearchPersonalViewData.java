/*
 * Public mutable fields for a search page: the typed input and the search keyword, the result
 * rows, the selected parts, the paging size, and several mode, button and navigation flags. There
 * are no methods, so callers must keep related fields consistent.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.PackageListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchPersonalViewData {
    public String mInputContent;
    public String mSearchKeyword;
    public List<AddPersonSignBean> mDatas = new ArrayList<>();
    /**
     * Defaults to 10 rows per page.
     */
    public int mPageSize = 10;
    public boolean isShowSearchBtn;
    public int mModeType;
    public boolean mBtnEnable;
    public String activityId;
    public String mDisableMainId;
    public boolean isClosePrePage;
    public int mJumpPage;
    public List<MainPartViewBean> mSelectedList = new ArrayList<>();
    public PackageListBean mPackageListBean;
    public int mMainType;
}

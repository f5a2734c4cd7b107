/*
 * Search state for picking a personal signer: results, frequent signatories, keyword and
 * certificate fields.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.AddPersonSignBean;

import java.util.ArrayList;
import java.util.List;

public class AddPersonalViewData {
    public List<AddPersonSignBean> mDatas = new ArrayList<>();
    public String mSearchKeyword;//搜索
    public String mainId;
    public int jumpPage;//0:代填签署这个页面根据之前点击的浅签名称进来的,也不需要身份验证,1:之前页面还有验证身份证正反面的页面
    public String mInputContent;
    /**
     * Integer.MAX_VALUE asks for everything in one page; any addition to it wraps to a negative
     * int.
     */
    public int mPageSize = Integer.MAX_VALUE;
    public List<AddPersonSignBean> mUsualSignatoryDatas = new ArrayList<>();
    public boolean isShowSearchBtn;
    /**
     * Held as a String, so compare it with equals rather than as an int.
     */
    public String certificateType;//证书类型 0:印控规则排版,1:上传pdf文件排版
    public String certificateName;
    public String certifiSignId;
}

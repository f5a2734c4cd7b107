/*
 * Mutable state holder with a list of UnlimitedSignPackageOrderBean items, a goods id string and
 * an integer goods type, each behind a plain getter and setter.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.mypackage.UnlimitedSignPackageOrderBean;

import java.util.ArrayList;
import java.util.List;

public class PermanentPartnerViewData {
    /**
     * Starts as an empty list, so getmDatas returns non-null until setmDatas is given null;
     * setmDatas stores the passed reference itself.
     */
    private List<UnlimitedSignPackageOrderBean> mDatas = new ArrayList<>();
    private String goodsId;
    private int goodsType;

    public List<UnlimitedSignPackageOrderBean> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<UnlimitedSignPackageOrderBean> mDatas) {
        this.mDatas = mDatas;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}

/*
 * Mutable holder for a purchase screen's state: an int type, two level strings and a goods list
 * that starts empty.
 */
package com.sellevo.signedblock.view_data.agency;

import com.sellevo.signedblock.bean.result.agency.AgencyGoodsResult;

import java.util.ArrayList;
import java.util.List;

public class BuyAgencyViewData {
    public int type;
    public String updateLevelTag;
    /**
     * 经销商等级
     */
    public String level;
    public List<AgencyGoodsResult> mDataList = new ArrayList<>();
}

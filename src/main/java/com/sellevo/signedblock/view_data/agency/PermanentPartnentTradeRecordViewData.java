/*
 * Holds an order list that starts empty and an int type flag whose two values are noted below.
 */
package com.sellevo.signedblock.view_data.agency;

import com.sellevo.signedblock.bean.common.MyOrderBean;

import java.util.ArrayList;
import java.util.List;

public class PermanentPartnentTradeRecordViewData {

    public List<MyOrderBean> mDatas = new ArrayList<>();
    //0  永久合伙人  1、保荐人
    public int type;
}

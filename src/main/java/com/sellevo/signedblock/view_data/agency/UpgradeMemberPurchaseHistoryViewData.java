package com.sellevo.signedblock.view_data.agency;

import com.sellevo.signedblock.bean.common.MyOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one public list of order beans, created empty so callers can add to it at once.
 */
public class UpgradeMemberPurchaseHistoryViewData {

    public List<MyOrderBean> mDatas = new ArrayList<>();
}

/*
 * Holds the state of a paged seal-cabinet list. It keeps three separate lists of different element
 * types, plus the company id, the selected cabinet id and its selection text.
 */
package com.sellevo.signedblock.view_data.physical_seal_apply_for;

import com.sellevo.signedblock.bean.result.CabinetList;
import com.sellevo.signedblock.bean.result.SealCabinetDialogList;
import com.sellevo.signedblock.bean.result.SealCabinetList;

import java.util.ArrayList;
import java.util.List;

public class SealCabinetListViewData {
    public List<CabinetList> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public String companyId;
    /**
     * The dialog entries and resultList are kept apart from the paged mDatas, and all three lists
     * start empty.
     */
    public List<SealCabinetDialogList> sealCabinetDialogList = new ArrayList<>();
    public List<SealCabinetList> resultList = new ArrayList<>();
    public String sealCabinetId;
    public String selSealCabinet;

}

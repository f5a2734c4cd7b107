/*
 * Paged instruction application list state: page size 10, a row list that starts empty, a detail
 * result and a company id.
 */
package com.sellevo.signedblock.view_data.specific_task;

import com.sellevo.signedblock.bean.result.InstructionApplyForResult;
import com.sellevo.signedblock.bean.result.InstructionDetailDataResult;

import java.util.ArrayList;
import java.util.List;

public class InstructionApplyForListViewData {
    public int mPageSize = 10;
    public List<InstructionApplyForResult> mDatas = new ArrayList<>();
    //  主页面需要的数据
    public InstructionDetailDataResult instructionDetailDataResult;
    public String companyId;
}

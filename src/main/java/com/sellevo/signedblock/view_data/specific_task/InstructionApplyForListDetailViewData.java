/*
 * Holds a paged reply list, the detail result, topic id, company id, work order number and the
 * entered text.
 */
package com.sellevo.signedblock.view_data.specific_task;

import com.sellevo.signedblock.bean.result.InstructionDetailDataResult;
import com.sellevo.signedblock.bean.result.ReplyContentList;

import java.util.ArrayList;
import java.util.List;

public class InstructionApplyForListDetailViewData {
    //    全部条数
    public List<ReplyContentList> mDatas = new ArrayList<>();
    /**
     * Page size starts at 10, and the reply list above starts empty and non-null.
     */
    public int mPageSize = 10;

    //  主页面需要的数据
    public InstructionDetailDataResult instructionDetailDataResult;
    //主题信息
    public String infoId;
    /**
     * companyId has no default and stays null until assigned, like the other ids and strings here.
     */
    public String companyId;
    /**
     * 工单号
     */
    public String workOrderNumber;
    /**
     * 输入的内容
     */
    public String inputContent;
}

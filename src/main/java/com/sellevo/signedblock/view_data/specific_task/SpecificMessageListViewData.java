/*
 * Holds a PDF path, paged message rows, and task filters, ids and a name.
 */
package com.sellevo.signedblock.view_data.specific_task;

import com.sellevo.signedblock.bean.common.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class SpecificMessageListViewData {
    public String pdfPath;
    public List<MessageBean> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public String companyId;
    public int sortType;
    public int commitStatus;
    /**
     * These two are boxed Integers, so they start null rather than 0, and unboxing them before
     * they are set throws NullPointerException.
     */
    public Integer taskExeStatus;
    public Integer leaderManage;
    public String taskId;
    public String taskName;
}

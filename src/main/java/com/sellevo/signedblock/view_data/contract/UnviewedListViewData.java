/*
 * Mutable holder for a contract's unviewed and read lists, user ids, a type and a read count. Both
 * lists start empty, while userIds starts null.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.file_send_receive.ReadPeopleListResult;
import com.sellevo.signedblock.bean.result.UnviewedListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 未查看
 */
public class UnviewedListViewData {

    public int mPageSize = 10;
    public List<UnviewedListResult> mDatas = new ArrayList<>();
    public String[] userIds;
    public String contractId;
    public List<ReadPeopleListResult> mReadDatas = new ArrayList<>();
    public int mType = 0;

    public int mReadCount = 0;

}

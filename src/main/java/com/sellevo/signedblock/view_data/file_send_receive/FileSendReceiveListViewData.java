/*
 * Plain state holder with public fields and no methods; mDatas and mSignMainList start as empty
 * lists, pageSize starts at 10 and queryType at 0.
 */
package com.sellevo.signedblock.view_data.file_send_receive;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveListResult;

import java.util.ArrayList;
import java.util.List;

public class FileSendReceiveListViewData {
    public String companyId;
    public String companyName;
    public List<FileSendReceiveListResult> mDatas = new ArrayList<>();
    public int pageSize = 10;
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public int queryType;
}

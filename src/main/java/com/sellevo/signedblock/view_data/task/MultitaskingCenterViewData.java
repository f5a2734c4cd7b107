/*
 * Holds the state of a paged task list: the loaded items, a separate list of sign entries, and the
 * user, task-name, company and timestamp values.
 */
package com.sellevo.signedblock.view_data.task;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.task.MultitaskingCenterBean;

import java.util.ArrayList;
import java.util.List;

public class MultitaskingCenterViewData {


    public List<MultitaskingCenterBean> mDatas = new ArrayList<>();
    public int pageSize = 10;
    /**
     * Primitive int, so it starts at 0 when never set.
     */
    public int arrowDownOrUp;
    /**
     * Starts as an empty string, while companyName and timeStamp start null.
     */
    public String mUserId = "";
    public String mTaskName = "";
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public String companyName;
    public String companyId = "";
    public String timeStamp;


}

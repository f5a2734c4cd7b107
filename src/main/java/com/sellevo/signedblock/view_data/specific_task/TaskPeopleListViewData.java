/*
 * Paged task-participant list state: task, company and participant ids, an add-icon flag that
 * starts false, page size 10 and a user list that starts empty.
 */
package com.sellevo.signedblock.view_data.specific_task;

import com.sellevo.signedblock.bean.common.UserImgNameBean;

import java.util.ArrayList;
import java.util.List;

public class TaskPeopleListViewData {
    public String taskId;
    public String companyId;
    public String participantUserId;
    public boolean isShowAddIcon;
    public int mPageSize = 10;
    public List<UserImgNameBean> mDatas = new ArrayList<>();
}

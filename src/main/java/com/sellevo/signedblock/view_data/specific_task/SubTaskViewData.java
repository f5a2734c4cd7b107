/*
 * Holds a task's attached-file rows, id, admin flag, URL, status, name, company and daily content.
 * The file list starts empty and non-null.
 */
package com.sellevo.signedblock.view_data.specific_task;

import com.sellevo.signedblock.bean.result.MyDataBean;

import java.util.ArrayList;
import java.util.List;

public class SubTaskViewData {
    public List<MyDataBean.ParentUserIdsBean.UserTaskFilesListBean> mDatas = new ArrayList<>();
    public String id;
    public boolean isAdmin;
    public String url;
    public int taskExeStatus;
    public String taskName;
    public String companyId;
    public String dailyContent;
}

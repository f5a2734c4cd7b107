/*
 * Holds the filters and rows for a paged task list: company, user, selection type, commit status,
 * manager and leader flags, sort type, search keyword and a timestamp.
 */
package com.sellevo.signedblock.view_data.specific_task;

import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskBean;

import java.util.ArrayList;
import java.util.List;

public class HomeSpecificTaskMainListViewData {

    public int mPageSize = 10;
    public List<HomeSpecificTaskBean> mDatas = new ArrayList<>();
    /**
     * Company name and id start as empty strings, not null, unlike userId, which has no
     * initializer.
     */
    public String companyName = "";
    public String companyId = "";
    public String userId;
    /**
     * 查询状态类型，0全部，1主管，2任务状态：进行中，2-5，待完成
     */
    public int selectType = 0;
    /**
     * -1除了全部，其它都需要设置
     */
    public int commitStatus;
    /**
     * 是否是主管，0否，1是
     */
    public int adviceManage = 0;
    /**
     * 组长，0否，1是
     */
    public int leaderManage = 0;
    /**
     * 主管 0最新，1姓名 2 部门
     */
    public int sortType = 0;
    /**
     * 模糊搜索关键字
     */
    public String mSearchText;
    /**
     * 部门负责人列表里的timeStamp
     */
    public long timeStamp;
}

/*
 * Holds the state for publishing an evaluation: a star score, task and user ids, a remark, chosen
 * label ids, and a paged list of tag beans.
 */
package com.sellevo.signedblock.view_data.task;

import com.sellevo.signedblock.bean.task.PublishCommentTaglistBean;

import java.util.ArrayList;
import java.util.List;

public class PublishCommentViewData {
    /**
     * Primitive double, so it starts at 0.0 when never set.
     */
    public double starNum;
    public String taskId;
    public String userId;
    public String appraiseUserId;
    public String appraiseRemark;
    /**
     * Chosen label ids are kept as plain strings, separate from the tag beans in mDatas.
     */
    public List<String> labelIds= new ArrayList<>();
    public List<PublishCommentTaglistBean> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public String mCompanyId;


}

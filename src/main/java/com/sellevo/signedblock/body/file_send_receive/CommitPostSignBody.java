/*
 * Groups a list of receiving users, a post id and a list of seal-info beans into one object of
 * public fields.
 */
package com.sellevo.signedblock.body.file_send_receive;

import com.sellevo.signedblock.bean.common.SealInfoBean;

import java.util.List;

/**
 * @desc 集中签批
 */
public class CommitPostSignBody {
    public List<String> receivingUsers;
    public String postId;
    public List<SealInfoBean> postSignDatas;

    /**
     * Both lists are stored by reference, so later changes the caller makes to them show up here.
     */
    public CommitPostSignBody(List<String> receivingUsers, String postId, List<SealInfoBean> postSignDatas) {
        this.receivingUsers = receivingUsers;
        this.postId = postId;
        this.postSignDatas = postSignDatas;
    }
}

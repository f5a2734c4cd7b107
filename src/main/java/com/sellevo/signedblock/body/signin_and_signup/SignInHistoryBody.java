/*
 * Carries paging, user, activity and sort values for a sign-in history query; the one constructor
 * sets every field.
 */
package com.sellevo.signedblock.body.signin_and_signup;

import com.sellevo.signedblock.body.BaseBody;

/**
 * Description: 签到签退历史记录
 */
public class SignInHistoryBody extends BaseBody {
    public SignInHistoryBody(int pageSize,int pageNo,String userId,String activity,int sort) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.userId = userId;
        this.activity = activity;
        this.sort = sort;
    }

    /**
     * The paging fields are private with no accessors here, while the other three fields are
     * public.
     */
    private int pageSize ;//页面显示条数
    private int pageNo ;//页面显示页数
    public String userId;
    public String activity;
    public int sort;


}

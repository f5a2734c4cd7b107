/*
 * Holds a user id, page size and page number in public fields that the single constructor sets
 * together without checks.
 */
package com.sellevo.signedblock.body.signin_and_signup;

// 我报名的活动
public class RegisteredEventListBody {

    // 用户id
    public String userId;
    // 每页长度
    public int pageSize;
    // 页码
    public int pageNo;

    public RegisteredEventListBody(String userId, int pageSize, int pageNo) {
        this.userId = userId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}

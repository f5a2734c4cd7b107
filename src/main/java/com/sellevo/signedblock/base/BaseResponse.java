/*
 * Wraps every API reply with a status code, a message, a typed payload and a server time, and
 * turns the code into success and login-expired checks by comparing it with RequestUrl constants.
 */
package com.sellevo.signedblock.base;

import com.sellevo.signedblock.network.RequestUrl;

/**
 * 接口返回的统一外层结构：{"code":200,"msg":"","data":...}
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;
    /**
     * 服务器时间（毫秒），没有返回时为 0
     */
    private long timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 请求是否成功
     */
    public boolean isSuccess() {
        // Any code other than CODE_SUCCESS counts as failure, including the login-expired codes.
        return code == RequestUrl.CODE_SUCCESS;
    }

    /**
     * 登录是否失效（两种失效码）
     */
    public boolean isLoginExpired() {
        // Either of these codes means the session is no longer valid.
        return code == RequestUrl.EXPIRATION_LOGIN_STATUS || code == RequestUrl.CODE_TOKEN_EXPIRED;
    }
}

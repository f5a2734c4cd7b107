/*
 * Base response model that maps the server's status, mess and result fields onto the xdroidmvp
 * IModel interface, with getErrorMsg returning mess.
 */
package com.lanbenia.im.entity;

import cn.droidlover.xdroidmvp.net.IModel;

public class BaseModel implements IModel {

    public int status;
    public String mess;

    private boolean error;

    public boolean result;

    /**
     * Reports result, which both response parsing and setError can fill; isBizError instead reads
     * the private error flag, which only setError sets.
     */
    public boolean isError() {
        return result;
    }

    public void setError(boolean error) {
        this.error = error;
        this.result = error;
    }

    @Override
    public boolean isBizError() {
        return error;
    }

    /**
     * 业务错误信息
     */
    @Override
    public String getErrorMsg() {
        return mess;
    }

    /**
     * Never reports an auth error, and isNull is false here; the subclasses override isNull to
     * check their own data.
     */
    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isNull() {
        return false;
    }

}

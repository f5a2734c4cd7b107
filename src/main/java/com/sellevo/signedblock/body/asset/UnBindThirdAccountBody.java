/*
 * Holds which kind of linked third-party account to unbind; unlike the other bodies here it has a
 * getter and setter, so the type can change after construction.
 */
package com.sellevo.signedblock.body.asset;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 解绑第三方账号
 */

public class UnBindThirdAccountBody extends BaseBody {

    /**
     * thirdType : 解绑的账户类型  1.微信  2.支付宝
     */

    private int thirdType;

    public UnBindThirdAccountBody(int thirdType) {
        this.thirdType = thirdType;
    }

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }
}

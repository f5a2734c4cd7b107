/*
 * Wraps one nickName string, exposed through a getter only.
 */
package com.sellevo.signedblock.bean.result.asset;

public class BindThirdAccountResult {
    private String nickName;

    public String getNickName() {
        return nickName;
    }
}

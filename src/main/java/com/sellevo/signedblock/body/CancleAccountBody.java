/*
 * Request body holding one verification code, set only by the constructor.
 */
package com.sellevo.signedblock.body;

public class CancleAccountBody {
    /**
     * {
     * "code": "验证码"
     * }
     */

    private String code;

    public CancleAccountBody(String code) {
        this.code = code;
    }
}

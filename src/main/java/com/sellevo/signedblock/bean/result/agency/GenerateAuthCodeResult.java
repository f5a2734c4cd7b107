/*
 * Wraps one authCode string, exposed through a getter only.
 */
package com.sellevo.signedblock.bean.result.agency;

public class GenerateAuthCodeResult {
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}

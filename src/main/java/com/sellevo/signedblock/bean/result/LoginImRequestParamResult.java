/*
 * Read-only holder for five strings: a username, password, nickname, token and appinfo_code value,
 * each returned unchanged by its getter with no checks for null or empty.
 */
package com.sellevo.signedblock.bean.result;

public class LoginImRequestParamResult {
    private String easemob_username;
    private String easemob_password;
    private String token;
    private String easemob_nickname;
    private String appinfo_code;

    public String getEasemob_username() {
        return easemob_username;
    }

    public String getEasemob_password() {
        return easemob_password;
    }

    public String getToken() {
        return token;
    }

    public String getEasemob_nickname() {
        return easemob_nickname;
    }

    public String getAppinfo_code() {
        return appinfo_code;
    }
}

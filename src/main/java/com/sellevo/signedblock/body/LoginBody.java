/*
 * Login request built by one of two constructors that differ in whether a password is sent.
 */
package com.sellevo.signedblock.body;

public class LoginBody {
    private String subVersion;
    private String userMobile;
    private String userPwd;
    private int loginType;
    private String authCode;

    /**
     * Full form, setting both the password and the auth code.
     */
    public LoginBody(String subVersion, String userMobile, String userPwd, int loginType, String authCode) {
        this.subVersion = subVersion;
        this.userMobile = userMobile;
        this.userPwd = userPwd;
        this.loginType = loginType;
        this.authCode = authCode;
    }

    /**
     * Code-only form: userPwd stays null, and authCode comes before loginType, unlike the other
     * constructor.
     */
    public LoginBody(String subVersion, String userMobile, String authCode, int loginType) {
        this.subVersion = subVersion;
        this.userMobile = userMobile;
        this.authCode = authCode;
        this.loginType = loginType;
    }
}

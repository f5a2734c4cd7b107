/*
 * Holds six values set only by the constructor, which takes subVersion and type first, then
 * userMobile, userPwd, authCode and newUserPwd. There is no getter or setter, so the values cannot
 * be read or changed through this class.
 */
package com.sellevo.signedblock.bean.setting;

public class NewPasswordBody {
    private String userMobile;
    private String subVersion;
    private int type;
    private String userPwd;
    private String authCode;
    private String newUserPwd;

    public NewPasswordBody(String subVersion, int type, String userMobile, String userPwd, String authCode, String newUserPwd) {
        this.subVersion = subVersion;
        this.type = type;
        this.userMobile = userMobile;
        this.userPwd = userPwd;
        this.authCode = authCode;
        this.newUserPwd = newUserPwd;
    }
}

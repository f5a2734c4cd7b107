/*
 * Registration body holding a caller-supplied subVersion, the login account, both an encrypted and
 * a plain password, a verification code and an optional invitation code.
 */
package com.sellevo.signedblock.body;

public class RegisterBody {
    /**
     * {
     * "subVersion": "1.0",
     * "loginAccount":"登录账号",
     * "loginPassword":"加密后的密码",
     * "plainPassword": "密码",
     * "vCode":"验证码",
     * "invitationCode":"11"    // 非必须
     * }
     */

    private String subVersion;
    /**
     * Five String fields share one declaration, and the constructor fills them in that same order.
     * invitationCode may be passed as null.
     */
    private String loginAccount, loginPassword, plainPassword, vCode, invitationCode;

    public RegisterBody(String subVersion, String loginAccount, String loginPassword, String plainPassword, String vCode, String invitationCode) {
        this.subVersion = subVersion;
        this.loginAccount = loginAccount;
        this.loginPassword = loginPassword;
        this.plainPassword = plainPassword;
        this.vCode = vCode;
        this.invitationCode = invitationCode;
    }
}

/*
 * Login payload holding chat account credentials, a nickname, a token and an app info code, kept
 * process-wide through UserInfo.
 */
package com.lanbenia.im.entity;

public class LoginResult {


    public String easemob_nickname;
    public String easemob_password;
    public String easemob_username;
    public String token;
    public String appinfo_code;

}

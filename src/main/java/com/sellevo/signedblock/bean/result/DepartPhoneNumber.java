/*
 * Read-only holder for one person's name, mobile number and picture reference, all as strings with
 * no validation or formatting.
 */
package com.sellevo.signedblock.bean.result;

public class DepartPhoneNumber {
    private String userName;
    private String userMobile;
    private String userPic;

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserPic() {
        return userPic;
    }
}

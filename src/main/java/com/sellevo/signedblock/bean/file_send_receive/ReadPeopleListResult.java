/*
 * One reader of a document, with id, name and picture, plus an int isClickMakeRead value; that
 * value is the only field with a setter, so it is the only one that can change on an instance.
 */
package com.sellevo.signedblock.bean.file_send_receive;

public class ReadPeopleListResult {
    private String userId;
    private int isClickMakeRead;
    private String realName;
    private String userPic;

    public String getUserId() {
        return userId;
    }

    public int getIsClickMakeRead() {
        return isClickMakeRead;
    }

    public void setIsClickMakeRead(int isClickMakeRead) {
        this.isClickMakeRead = isClickMakeRead;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserPic() {
        return userPic;
    }
}

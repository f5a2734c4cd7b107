package com.sellevo.signedblock.activity.widget;

/**
 * Like OnPasswordInputFinish, but hands the entered password to the listener.
 */
public interface OnPasswordInputFinishText {
    /**
     * 输入完毕后调用
     *
     * @param passwordText 输入在密码框的密码
     */
    void inputFinishText(String passwordText);
}

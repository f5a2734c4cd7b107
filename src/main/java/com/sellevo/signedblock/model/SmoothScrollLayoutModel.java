/*
 * Holds one phone number string, with a getter and a setter and no validation.
 */
package com.sellevo.signedblock.model;

/**
 * 滚动展示的条目（手机号）
 */
public class SmoothScrollLayoutModel {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

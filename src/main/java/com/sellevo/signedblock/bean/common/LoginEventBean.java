/*
 * Event carrying one public phone number string; it has no methods.
 */
package com.sellevo.signedblock.bean.common;

public class LoginEventBean {
    public String phoneNumber;
}

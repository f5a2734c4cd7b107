/*
 * Two public fields, an int and a title, with no accessors.
 */
package com.sellevo.signedblock.bean.seal;

public class DataBean {
    public int imageRes;
    public String title;
}

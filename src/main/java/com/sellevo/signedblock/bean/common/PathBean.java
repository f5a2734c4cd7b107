/*
 * Pairs a path string with a checked flag that defaults to false.
 */
package com.sellevo.signedblock.bean.common;

public class PathBean {
    public boolean isChecked;
    public String path;
}

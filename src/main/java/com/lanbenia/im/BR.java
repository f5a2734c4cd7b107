/*
 * Declares four public int constants, numbered 0 to 3 in order.
 */
package com.lanbenia.im;

public class BR {
    public static final int _all = 0;
    public static final int itemEventHandler = 1;
    public static final int model = 2;
    public static final int viewHolder = 3;
}

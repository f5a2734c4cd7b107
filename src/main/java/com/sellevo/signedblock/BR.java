/*
 * Integer ids that data binding uses to name bindable variables. _all, 0, stands for every
 * property.
 */
package com.sellevo.signedblock;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}

package com.sellevo.signedblock.bean.common;

/**
 * Declares an empty class with no fields or methods.
 */
public class BalancePaySuccessBean {
}

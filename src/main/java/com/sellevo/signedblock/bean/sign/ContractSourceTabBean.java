/*
 * An int sourceType and an isEmpty flag, both public and set directly.
 */
package com.sellevo.signedblock.bean.sign;

public class ContractSourceTabBean {
    public int sourceType;
    public boolean isEmpty;
}

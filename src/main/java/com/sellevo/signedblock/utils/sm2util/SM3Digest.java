package com.sellevo.signedblock.utils.sm2util;

/**
 * SM3 摘要（国密），基于 Bouncy Castle 实现
 */
public class SM3Digest extends org.bouncycastle.crypto.digests.SM3Digest {

    public SM3Digest() {
        super();
    }
}

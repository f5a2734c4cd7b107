/*
 * Hashes text with SM3 and returns the 32-byte digest as 64 lowercase hex characters; the text is
 * encoded with the platform default charset.
 */
package com.sellevo.signedblock.utils;

import com.sellevo.signedblock.utils.sm2util.SM3Digest;

import org.bouncycastle.util.encoders.Hex;

/**
 * 密码加密：SM3 摘要，小写十六进制
 */
public class EscyEncryptUtils {

    public static String initEncryption(String text) {
        byte[] bytes = text.getBytes();
        byte[] result = new byte[32];
        SM3Digest sm3 = new SM3Digest();
        sm3.update(bytes, 0, bytes.length);
        sm3.doFinal(result, 0);
        return new String(Hex.encode(result));
    }
}

/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and returns a single-line Base64 string.
 * encrypt is static and needs no instance.
 */
package com.sellevo.signedblock.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密：AES/CBC/PKCS5Padding，结果 Base64
 */
public class AESOperator {

    private static AESOperator instance;

    private AESOperator() {
    }

    public static AESOperator getInstance() {
        if (instance == null) {
            instance = new AESOperator();
        }
        return instance;
    }

    /**
     * @param key     16 位密钥
     * @param content 明文
     * @param iv      16 位初始化向量
     */
    public static String encrypt(String key, String content, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
        // init throws if the UTF-8 key is not a valid AES key length or the IV is not 16 bytes.
        // Padding always adds 1 to 16 bytes: 5 bytes of text become 16 bytes, or 24 Base64
        // characters, and 16 bytes of text become 32 bytes, or 44 characters.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}

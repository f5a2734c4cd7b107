/*
 * Wraps any request body into a GlobalBody: the body is serialized to JSON and encrypted with a
 * fresh random AES key, that key is encrypted with the SM2 public key, and the current login token
 * is attached.
 */
package com.sellevo.signedblock.utils;

import com.google.gson.Gson;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RequestUrl;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;

/**
 * 请求体加密：随机 16 位 AES 密钥加密请求 json，SM2 公钥加密 AES 密钥
 */
public class CustomEncryptUtil {

    private static final String TAG = "CustomEncryptUtil";

    public static <T> GlobalBody<T> customEncrypt(T body) {
        String json = new Gson().toJson(body);
        String aesKey = RandomUtil.getRandom(16);
        String value = null;
        String key = null;
        try {
            value = AESOperator.encrypt(aesKey, json, RequestUrl.IV_PARAMETER);
            key = SM2Utils.encrypt(Util.hexToByte(RequestUrl.PUBLIC_KEY), aesKey.getBytes());
        } catch (Exception e) {
            // If either step throws, key or value stays null, and a GlobalBody is still built and
            // returned.
            Logger.e(TAG, "加密失败", e);
        }
        String token = UserManager.getInstance() == null ? null : UserManager.getInstance().getToken();
        return new GlobalBody<>(key, value, token);
    }
}

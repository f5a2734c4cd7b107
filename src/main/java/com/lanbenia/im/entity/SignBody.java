/*
 * Collects parameters in a TreeMap, keeping them sorted by key; a repeated key overwrites.
 */
package com.lanbenia.im.entity;

import java.util.TreeMap;

/**
 * 待签名的请求参数，按参数名排序
 */
public class SignBody {
    private final TreeMap<String, String> params = new TreeMap<>();

    public void addParam(String key, String value) {
        params.put(key, value);
    }
}

/*
 * Wrapper whose three strings are filled either all at once by the full constructor or one at a
 * time through the setters after the no-argument constructor.
 */
package com.sellevo.signedblock.body;

/**
 * 加密后的统一请求体
 * key：用服务器 SM2 公钥加密的 AES 密钥
 * value：用 AES 密钥加密的业务请求体 json
 * token：登录用户的 token
 *
 * @param <T> 加密前的业务请求体类型
 */
public class GlobalBody<T> {

    private String key;
    private String value;
    private String token;

    /**
     * Leaves key, value and token null until the setters run, so a body built this way carries
     * nothing until all three are set.
     */
    public GlobalBody() {
    }

    /**
     * Arguments map in order to key, value and token, all strings, so a swapped call compiles
     * unnoticed.
     */
    public GlobalBody(String key, String value, String token) {
        this.key = key;
        this.value = value;
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

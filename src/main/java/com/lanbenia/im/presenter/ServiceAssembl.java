/*
 * Adapts TokenManager's callback so that action simply forwards its two token values to assembl
 * and ignores the returned API.
 */
package com.lanbenia.im.presenter;

import com.lanbenia.im.net.API;
import com.lanbenia.im.net.TokenManager;

/**
 * 拿到接口令牌后组装请求：TokenManager回调action时交给assembl
 */
public interface ServiceAssembl<T> extends TokenManager.BaseTokenCallBack {

    API<T> assembl(String timestamp, String requestId);

    @Override
    default void action(String apiToken, String tokenId) {
        assembl(apiToken, tokenId);
    }
}

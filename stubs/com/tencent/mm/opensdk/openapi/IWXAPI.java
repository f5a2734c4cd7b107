// Stand-in for the WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk:wechat-sdk-android): only the members this app calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * The app's handle to WeChat.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean sendReq(BaseReq req);

    boolean isWXAppInstalled();

    void detach();
}

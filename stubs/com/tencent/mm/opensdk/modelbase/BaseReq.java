// Stand-in for the WeChat OpenSDK's BaseReq (com.tencent.mm.opensdk:wechat-sdk-android): only the members this app calls.
package com.tencent.mm.opensdk.modelbase;

/**
 * A request sent to WeChat.
 */
public abstract class BaseReq {
}

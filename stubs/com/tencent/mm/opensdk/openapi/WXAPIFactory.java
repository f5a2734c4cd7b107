// Stand-in for the WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk:wechat-sdk-android): only the members this app calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Makes the handle to WeChat. No WeChat app is here: registering returns normally, WeChat counts as
 * not installed, a request (login, pay) is not sent and nothing ever answers, so a payment stays
 * unpaid; an intent carries no WeChat response to hand on.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi();
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi();
    }

    private static class WXApi implements IWXAPI {

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public void detach() {
        }
    }
}

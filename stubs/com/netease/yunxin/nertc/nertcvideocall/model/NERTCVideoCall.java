// Stand-in for the NetEase NERTC call kit (com.netease.yunxin.nertc, vendor-hosted): only the members this app calls.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.UIServiceManager;

/**
 * Without the RTC server, login fails with code 408 and no token is ever asked for.
 */
public class NERTCVideoCall {
    private static final NERTCVideoCall INSTANCE = new NERTCVideoCall();
    private TokenService tokenService;

    public static NERTCVideoCall sharedInstance() {
        return INSTANCE;
    }

    public void setupAppKey(Context context, String appKey, VideoCallOptions options) {
        if (options != null) {
            UIServiceManager.getInstance().setUiService(options.getUiService());
        }
    }

    public void login(String imAccount, String imToken, RequestCallback<LoginInfo> callback) {
        if (callback != null) {
            callback.onFailed(408);
        }
    }

    public void setTokenService(TokenService tokenService) {
        this.tokenService = tokenService;
    }
}

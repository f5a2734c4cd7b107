/*
 * Push handler whose two methods both return false, so it handles neither notification clicks nor
 * notification cleanup itself.
 */
package com.netease.nim.demo.mixpush;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

/**
 * 第三方推送的点击处理：交给SDK默认处理
 */
public class DemoMixPushMessageHandler implements MixPushMessageHandler {
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        return false;
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        return false;
    }
}

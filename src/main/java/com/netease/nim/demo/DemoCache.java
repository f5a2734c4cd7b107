/*
 * Process-wide static holder for the application context and the current account. Setting the
 * account also passes it to NimUIKit.
 */
package com.netease.nim.demo;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 全局缓存：应用Context和当前云信账号
 */
public class DemoCache {
    private static Context context;
    private static String account;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // The application context is stored, so no activity is kept alive.
        DemoCache.context = context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        // Passing null clears the account here and in NimUIKit.
        DemoCache.account = account;
        NimUIKit.setAccount(account);
    }
}

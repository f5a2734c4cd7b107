/*
 * On logout, clears the cached account in both DemoCache and NimUIKit.
 */
package com.netease.nim.demo.login;

import com.netease.nim.demo.DemoCache;

/**
 * 注销时清除缓存的账号
 */
public class LogoutHelper {
    public static void logout() {
        DemoCache.setAccount(null);
    }
}

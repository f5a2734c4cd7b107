/*
 * Sets the launcher icon badge through ShortcutBadger; negative counts are clamped to 0, which
 * clears the badge.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 桌面图标角标，0 为清除
 */
public class BadgeUtils {

    public static void setBadgeCount(Context context, int count) {
        ShortcutBadger.applyCount(context, Math.max(count, 0));
    }
}

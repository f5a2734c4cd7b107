/*
 * Starts activities with extras given as alternating key and value arguments. All three entry
 * points build the intent with buildIntent. They differ only in what starts the activity and
 * whether a result is expected.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * 页面跳转：参数按 key、value 成对传入
 * 例：startActivity(context, XxActivity.class, "id", id, "type", 1)
 */
public class ActivityStartManager {

    public static void startActivity(Context context, Class<?> cls, Object... keyValues) {
        Intent intent = buildIntent(context, cls, keyValues);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity, such as the
            // application, needs FLAG_ACTIVITY_NEW_TASK; otherwise startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 带请求码跳转，结果回到 activity 的 onActivityResult
     */
    public static void startActivity(int requestCode, Activity activity, Class<?> cls, Object... keyValues) {
        activity.startActivityForResult(buildIntent(activity, cls, keyValues), requestCode);
    }

    /**
     * 带请求码跳转，结果回到 fragment 的 onActivityResult
     */
    public static void startActivity(int requestCode, Fragment fragment, Class<?> cls, Object... keyValues) {
        fragment.startActivityForResult(buildIntent(fragment.getContext(), cls, keyValues), requestCode);
    }

    private static Intent buildIntent(Context context, Class<?> cls, Object... keyValues) {
        Intent intent = new Intent(context, cls);
        // Arguments are read in pairs, and a trailing key with no value is dropped: ("id", 5,
        // "type") adds only id=5. Keys go through String.valueOf, so a null key becomes "null".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String key = String.valueOf(keyValues[i]);
            Object value = keyValues[i + 1];
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            }
        }
        return intent;
    }
}

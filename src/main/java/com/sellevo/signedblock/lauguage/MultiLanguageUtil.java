/*
 * Stores the chosen app language (0 follow system, 1 English, 2 simplified Chinese) in private
 * SharedPreferences and applies it to activity contexts. init must run before an activity's
 * attachBaseContext for the locale to take effect; until then attachBaseContext hands the context
 * back unchanged. getInstance, by contrast, initializes lazily from the application context.
 */
package com.sellevo.signedblock.lauguage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;

import com.sellevo.signedblock.base.BaseApplication;

import java.util.Locale;

/**
 * 多语言：0 跟随系统，1 英文，2 简体中文
 */
public class MultiLanguageUtil {

    private static final String SP_NAME = "multi_language";
    private static final String KEY_LANGUAGE = "language_type";
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    public static final int LANGUAGE_EN = 1;
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 2;

    private static MultiLanguageUtil instance;
    private final Context mContext;

    private MultiLanguageUtil(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        if (instance == null) {
            // Keeping the application context means the singleton never holds an activity alive.
            instance = new MultiLanguageUtil(context.getApplicationContext());
        }
    }

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            init(BaseApplication.getContext());
        }
        return instance;
    }

    /**
     * 当前设置的语言类型
     */
    public int getLanguageType() {
        // The preference is reread on every call, so a changed value applies to the next context
        // that gets wrapped.
        SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getInt(KEY_LANGUAGE, LANGUAGE_FOLLOW_SYSTEM);
    }

    private Locale getLanguageLocale() {
        switch (getLanguageType()) {
            case LANGUAGE_EN:
                return Locale.ENGLISH;
            case LANGUAGE_CHINESE_SIMPLIFIED:
                return Locale.SIMPLIFIED_CHINESE;
            default:
                // Any stored value other than 1 or 2 lands here and uses the first system locale.
                return LocaleList.getDefault().get(0);
        }
    }

    /**
     * 页面 attachBaseContext 时套上所选语言
     */
    public static Context attachBaseContext(Context context) {
        if (instance == null) {
            return context;
        }
        // Copying the current configuration means only the locale differs in the new context.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(instance.getLanguageLocale());
        return context.createConfigurationContext(configuration);
    }
}

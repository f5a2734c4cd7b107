/*
 * Reads the liveness-check settings, difficulty and voice prompts, from a private
 * SharedPreferences file that init opens.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 活体检测设置：难度和语音提示
 */
public class PreferenceUtil {

    private static final String SP_NAME = "liveness_setting";
    private static final String KEY_DIFFICULTY = "difficulty";
    private static final String KEY_VOICE = "interactive_liveness_voice";
    /** 默认难度：普通 */
    private static final int DEFAULT_DIFFICULTY = 2;

    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        // Only the application context is held, so this static field keeps no Activity alive.
        sPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static int getDifficulty() {
        // Before init, or when the key is unset, the difficulty is 2.
        return sPreferences == null ? DEFAULT_DIFFICULTY : sPreferences.getInt(KEY_DIFFICULTY, DEFAULT_DIFFICULTY);
    }

    public static boolean isInteractiveLivenessVoiceOn() {
        // Voice prompts count as on before init or when the key is unset.
        return sPreferences == null || sPreferences.getBoolean(KEY_VOICE, true);
    }
}

/*
 * Plays the device's default notification sound through a single instance that is created on first
 * use.
 */
package com.sellevo.signedblock.push;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.sellevo.signedblock.base.BaseApplication;

/**
 * 推送消息提示音
 */
public class SoundHelper {

    private static SoundHelper instance;
    private final Context mContext;

    private SoundHelper(Context context) {
        // Only the application context is kept, so the long-lived instance does not hold the
        // context it was given.
        mContext = context.getApplicationContext();
    }

    public static SoundHelper get() {
        if (instance == null) {
            instance = new SoundHelper(BaseApplication.getContext());
        }
        return instance;
    }

    /**
     * 播放系统通知提示音
     */
    public void play() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(mContext, uri);
        // getRingtone can return null when no sound can be resolved for the URI, and then play
        // does nothing. Each call builds a new Ringtone marked with notification usage.
        if (ringtone != null) {
            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            ringtone.play();
        }
    }
}

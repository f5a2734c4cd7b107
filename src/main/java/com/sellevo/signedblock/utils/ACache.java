/*
 * Stores strings and JSON arrays as files in an "ACache" folder under the app's cache directory.
 * Each key gets one file, named after the key's hashCode. A write replaces the whole file. A read
 * returns null when the file is missing or unreadable, or, for arrays, when it is not valid JSON.
 * Each get builds a new instance over the same folder.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 简单的文件缓存：每个 key 一个文件
 */
public class ACache {

    private static final String CACHE_DIR = "ACache";
    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), CACHE_DIR));
    }

    public void put(String key, String value) {
        // FileOutputStream truncates an existing file, so a second put with the same key replaces
        // the earlier value. A write error is only printed, and the caller is not told.
        try (FileOutputStream out = new FileOutputStream(new File(mCacheDir, String.valueOf(key.hashCode())))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, JSONArray value) {
        put(key, value.toString());
    }

    public String getAsString(String key) {
        File file = new File(mCacheDir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // A single read call may return fewer bytes than requested, so reading loops until the
            // buffer is full. If the stream ends early, only the bytes actually read are decoded.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public JSONArray getAsJSONArray(String key) {
        String json = getAsString(key);
        if (json == null) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }
}

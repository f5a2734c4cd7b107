// Stand-in for XDroidMvp's SharedPref (cn.droidlover:XDroidMvp, JitPack): only the members this app calls.
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values kept in one SharedPreferences file. Objects other than strings and numbers are kept as
 * JSON together with their class name, and come back as that class.
 */
public class SharedPref {
    private static final String FILE_NAME = "x_shared_pref";
    private static final String CLASS_SUFFIX = "#class";
    private static SharedPref instance;
    private final Context app;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SharedPref(Context context) {
        app = context;
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPref getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // a restarted app gets its own files
        if (instance == null || instance.app != app) {
            instance = new SharedPref(app);
        }
        return instance;
    }

    public void remove(String key) {
        sp.edit().remove(key).remove(key + CLASS_SUFFIX).apply();
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).remove(key + CLASS_SUFFIX).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).remove(key + CLASS_SUFFIX).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void put(String key, Object value) {
        if (value == null) {
            remove(key);
        } else if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else {
            sp.edit().putString(key, gson.toJson(value))
                    .putString(key + CLASS_SUFFIX, value.getClass().getName()).apply();
        }
    }

    public Object get(String key) {
        Object value = sp.getAll().get(key);
        String className = sp.getString(key + CLASS_SUFFIX, null);
        if (className != null && value instanceof String) {
            try {
                return gson.fromJson((String) value, Class.forName(className));
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return value;
    }
}

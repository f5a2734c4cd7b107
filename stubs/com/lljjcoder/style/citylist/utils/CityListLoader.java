// Stand-in for CityPickerView's CityListLoader (liji.library.dev:citypickerview): only the members this app calls.
package com.lljjcoder.style.citylist.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Loads the city list shipped in the app's assets, if the app ships one.
 */
public final class CityListLoader {

    private static final String CITY_DATA = "china_city_data.json";
    private static CityListLoader sInstance;
    private String mCityJson;

    private CityListLoader() {
    }

    public static CityListLoader getInstance() {
        if (sInstance == null) {
            synchronized (CityListLoader.class) {
                if (sInstance == null) {
                    sInstance = new CityListLoader();
                }
            }
        }
        return sInstance;
    }

    public void loadCityData(Context context) {
        try (InputStream in = context.getAssets().open(CITY_DATA)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Only the raw JSON text is kept (null if the asset can't be read), while the library
            // parses it into city lists.
            mCityJson = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            mCityJson = null;
        }
    }
}

/*
 * Opens one SQLite database per user id and creates the staff_list table when the file is new.
 * Each open handle is cached in a static map and reused on later calls. getUserDb is synchronized,
 * so concurrent callers share one handle per user. The shown code never closes or removes a cached
 * handle.
 */
package com.sellevo.signedblock.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sellevo.signedblock.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 每个登录用户一个本地数据库（user_<userId>.db）
 */
public class MyDbFactory {

    private static final int DB_VERSION = 1;
    /**
     * Keyed by the raw userId; a null id is a legal HashMap key and, through string concatenation,
     * opens the file user_null.db.
     */
    private static final Map<String, SQLiteDatabase> DBS = new HashMap<>();

    public static synchronized SQLiteDatabase getUserDb(String userId) {
        SQLiteDatabase db = DBS.get(userId);
        if (db == null) {
            // getWritableDatabase runs onCreate for a new file; if opening throws, nothing is put
            // into the map, and the next call tries again.
            db = new UserDbHelper(BaseApplication.getContext(), "user_" + userId + ".db").getWritableDatabase();
            DBS.put(userId, db);
        }
        return db;
    }

    private static class UserDbHelper extends SQLiteOpenHelper {

        UserDbHelper(Context context, String name) {
            super(context, name, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // onUpgrade below does nothing, so raising DB_VERSION alone would leave an existing
            // staff_list table unchanged.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + CustomMediaStore.StaffList.TABLE_NAME + " ("
                    + CustomMediaStore.StaffList.ItemColumns.COMPANY_ID + " TEXT,"
                    + CustomMediaStore.StaffList.ItemColumns.USER_ID + " TEXT,"
                    + CustomMediaStore.StaffList.ItemColumns.USER_MOBILE + " TEXT,"
                    + CustomMediaStore.StaffList.ItemColumns.REAL_NAME + " TEXT,"
                    + CustomMediaStore.StaffList.ItemColumns.REAL_NAME_EN + " TEXT,"
                    + CustomMediaStore.StaffList.ItemColumns.TYPE + " INTEGER,"
                    + CustomMediaStore.StaffList.ItemColumns.DATE_MODIFIED + " INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

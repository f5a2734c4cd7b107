/*
 * Upgrade policy for the greenDAO database: on upgrade it drops every table and recreates it, so
 * all stored rows are lost.
 */
package com.sellevo.signedblock.db;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * 用户数据库的 OpenHelper，升级时删表重建
 */
public class MySqlLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySqlLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}

/*
 * greenDAO entry point for a schema that holds only the USER_BEAN table. The constructor registers
 * UserBeanDao, each new session clones that registered config, and OpenHelper creates the table
 * when a database is first opened. OpenHelper is abstract and leaves upgrades to subclasses such
 * as MySqlLiteOpenHelper.
 */
package com.sellevo.signedblock.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO 数据库入口：建表并创建会话
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the DaoMaster base and to OpenHelper; raising it makes existing databases go
     * through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** 创建所有表 */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserBeanDao.createTable(db, ifNotExists);
    }

    /** 删除所有表 */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserBeanDao.class);
    }

    public DaoSession newSession() {
        // Uses the Session identity scope by default; the overload below lets the caller choose
        // another scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * 首次打开时建表
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is passed because onCreate only runs for a brand-new database, where no table
            // can exist yet.
            createAllTables(db, false);
        }
    }
}

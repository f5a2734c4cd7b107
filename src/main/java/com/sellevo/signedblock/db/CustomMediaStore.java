/*
 * Constants naming the staff_list table and its columns; MyDbFactory builds its CREATE TABLE
 * statement from these same strings.
 */
package com.sellevo.signedblock.db;

/**
 * 本地数据库的表名和列名
 */
public final class CustomMediaStore {

    /**
     * 通讯录（员工列表）
     */
    public static final class StaffList {
        public static final String TABLE_NAME = "staff_list";

        /**
         * type and date_modified are created as INTEGER columns and the rest as TEXT, so values
         * written here must follow those types.
         */
        public static final class ItemColumns {
            public static final String COMPANY_ID = "company_id";
            public static final String USER_ID = "user_id";
            public static final String USER_MOBILE = "user_mobile";
            public static final String REAL_NAME = "real_name";
            public static final String REAL_NAME_EN = "real_name_en";
            public static final String TYPE = "type";
            public static final String DATE_MODIFIED = "date_modified";
        }
    }
}

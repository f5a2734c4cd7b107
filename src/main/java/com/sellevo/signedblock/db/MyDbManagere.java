/*
 * Static helpers that read, insert and delete staff contact rows. The rows live in a per-user
 * SQLite database, which MyDbFactory opens by the user id from UserManager. Each method returns
 * null or 0 when no user id is present. Both query overloads select columns in the order that
 * getStaffListColumns gives. analysisStaffList then reads the columns by those positions, and the
 * result is sorted by the pinyin initials of realName. Inserts skip incomplete beans, and deletes
 * match on company id and user id together.
 */
package com.sellevo.signedblock.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.Cn2Spell;
import com.sellevo.signedblock.utils.MyDbUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyDbManagere {

    //<editor-fold desc="通讯录">
    /**
     * 【功能描述】：查询通讯录
     */
    public static List<StaffBean> getStaffList(String companyId, int pageNo, int pageSize) {
        // With no current user id there is no database to open, so this returns null rather than
        // an empty list.
        String myUserId = UserManager.getInstance().getUserId();
        if (TextUtils.isEmpty(myUserId)) {
            return null;
        }

        List<StaffBean> list = null;
        // An empty or null companyId drops the WHERE clause, so rows of every company are
        // returned. A given id is bound through the ? placeholder instead of being pasted into the
        // SQL.
        String whereSql = TextUtils.isEmpty(companyId) ? "" : String.format("WHERE %s=?", CustomMediaStore.StaffList.ItemColumns.COMPANY_ID);
        String[] whereArgs = TextUtils.isEmpty(companyId) ? null : new String[]{companyId};
        String limitSql = MyDbUtils.getLimit(pageNo, pageSize);
        String sql = String.format("SELECT %s FROM %s %s %s", getStaffListColumns(),
                CustomMediaStore.StaffList.TABLE_NAME, whereSql, limitSql);

        SQLiteDatabase db = MyDbFactory.getUserDb(myUserId);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, whereArgs);
            // No rows gives null rather than an empty list, so callers must check for null. The
            // finally block still closes the cursor on this early return.
            if (cursor.getCount() == 0) {
                return null;
            }

            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(analysisStaffList(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (list != null && list.size() > 0) {
            //按开头拼音排序
            Collections.sort(list, new Comparator<StaffBean>() {
                @Override
                public int compare(StaffBean o1, StaffBean o2) {
                    String pinyin1 = Cn2Spell.getPinYinHeadChar(o1.realName);
                    String pinyin2 = Cn2Spell.getPinYinHeadChar(o2.realName);
                    return pinyin1.compareTo(pinyin2);
                }
            });
        }
        return list;
    }

    /**
     * Same as the single-company query, but it matches any company in the list. A null or empty
     * list returns null before the user id is even checked.
     */
    public static List<StaffBean> getStaffList(List<String> companyIdList, int pageNo, int pageSize) {
        if (companyIdList == null || companyIdList.size() == 0) {
            return null;
        }
        String myUserId = UserManager.getInstance().getUserId();
        if (TextUtils.isEmpty(myUserId)) {
            return null;
        }

        // Builds one placeholder per id. For example, three ids give "?,?,?" and a three-element
        // args array. String.valueOf turns a null element into the text "null".
        StringBuffer buf = new StringBuffer();
        String[] args = new String[companyIdList.size()];
        for (int i = 0; i < companyIdList.size(); i++) {
            if (i > 0) {
                buf.append(",");
            }
            buf.append("?");
            args[i] = String.valueOf(companyIdList.get(i));
        }

        List<StaffBean> list = null;
        String limitSql = MyDbUtils.getLimit(pageNo, pageSize);
        String sql = String.format("SELECT %s FROM %s WHERE %s IN (%s) %s", getStaffListColumns(),
                CustomMediaStore.StaffList.TABLE_NAME, CustomMediaStore.StaffList.ItemColumns.COMPANY_ID, buf.toString(), limitSql);

        SQLiteDatabase db = MyDbFactory.getUserDb(myUserId);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, args);
            if (cursor.getCount() == 0) {
                return null;
            }

            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(analysisStaffList(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (list != null && list.size() > 0) {
            //按开头拼音排序
            Collections.sort(list, new Comparator<StaffBean>() {
                @Override
                public int compare(StaffBean o1, StaffBean o2) {
                    String pinyin1 = Cn2Spell.getPinYinHeadChar(o1.realName);
                    String pinyin2 = Cn2Spell.getPinYinHeadChar(o2.realName);
                    return pinyin1.compareTo(pinyin2);
                }
            });
        }
        return list;
    }

    /**
     * The order here is a contract with analysisStaffList, which reads by index. DATE_MODIFIED is
     * selected as column 6 but never read.
     */
    public static String getStaffListColumns() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(CustomMediaStore.StaffList.ItemColumns.COMPANY_ID);
        buffer.append(",");
        buffer.append(CustomMediaStore.StaffList.ItemColumns.USER_ID);
        buffer.append(",");
        buffer.append(CustomMediaStore.StaffList.ItemColumns.USER_MOBILE);
        buffer.append(",");
        buffer.append(CustomMediaStore.StaffList.ItemColumns.REAL_NAME);
        buffer.append(",");
        buffer.append(CustomMediaStore.StaffList.ItemColumns.REAL_NAME_EN);
        buffer.append(",");
        buffer.append(CustomMediaStore.StaffList.ItemColumns.TYPE);
        buffer.append(",");
        buffer.append(CustomMediaStore.StaffList.ItemColumns.DATE_MODIFIED);
        return buffer.toString();
    }

    /**
     * Expects a cursor whose columns follow getStaffListColumns: company id, user id, mobile,
     * name, English name, then type as an int at index 5.
     */
    public static StaffBean analysisStaffList(Cursor cursor) {
        StaffBean bean = new StaffBean();
        bean.companyId = cursor.getString(0);
        bean.userId = cursor.getString(1);
        bean.userMobile = cursor.getString(2);
        bean.realName = cursor.getString(3);
        bean.realNameEn = cursor.getString(4);
        bean.type = cursor.getInt(5);
        return bean;
    }

    /**
     * 【功能描述】：批量插入通讯录列表
     * 【参数】：userList 通讯录列表
     */
    public static int insertStaffList(List<StaffBean> userList) {
        // A null or empty input, or a missing user id, returns 0 without opening the database.
        if (userList == null || userList.size() == 0) {
            return 0;
        }
        String myUserId = UserManager.getInstance().getUserId();
        if (TextUtils.isEmpty(myUserId)) {
            return 0;
        }

        SQLiteDatabase db = MyDbFactory.getUserDb(myUserId);
        List<ContentValues> list = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            StaffBean userBean = userList.get(i);
            // A row missing companyId or userId is skipped; the other rows are still
            // inserted.
            if (TextUtils.isEmpty(userBean.companyId) || TextUtils.isEmpty(userBean.userId)) {
                continue;
            }
            // DATE_MODIFIED is not put into the values, so whatever the table does for that column
            // applies.
            ContentValues cv = new ContentValues();
            cv.put(CustomMediaStore.StaffList.ItemColumns.COMPANY_ID, userBean.companyId);
            cv.put(CustomMediaStore.StaffList.ItemColumns.USER_ID, userBean.userId);
            cv.put(CustomMediaStore.StaffList.ItemColumns.USER_MOBILE, userBean.userMobile);
            cv.put(CustomMediaStore.StaffList.ItemColumns.REAL_NAME, userBean.realName);
            cv.put(CustomMediaStore.StaffList.ItemColumns.REAL_NAME_EN, userBean.realNameEn);
            cv.put(CustomMediaStore.StaffList.ItemColumns.TYPE, userBean.type);
            list.add(cv);

        }
        // If every bean was skipped, an empty list is still passed to insertTable.
        return MyDbUtils.insertTable(db, CustomMediaStore.StaffList.TABLE_NAME, list);
    }

    /**
     * 【功能描述】：按userid删除员工
     **/
    public static int deleteStaff(String companyId, String userId) {
        String myUserId = UserManager.getInstance().getUserId();
        if (TextUtils.isEmpty(myUserId)) {
            return 0;
        }
        // Both ids must match, so a user who belongs to several companies is removed only from the
        // given one.
        String sql = String.format("DELETE FROM %s WHERE %s=? AND %s=?", CustomMediaStore.StaffList.TABLE_NAME,
                CustomMediaStore.StaffList.ItemColumns.COMPANY_ID,
                CustomMediaStore.StaffList.ItemColumns.USER_ID);
        int result = 0;
        SQLiteDatabase db = MyDbFactory.getUserDb(myUserId);
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            // String.valueOf turns a null id into the text "null", which keeps bindString from
            // getting null. Such a call then matches only rows that literally store "null".
            statement.bindString(1, String.valueOf(companyId));
            statement.bindString(2, String.valueOf(userId));
            // Gives the number of rows deleted. That is 0 when nothing matched.
            result = statement.executeUpdateDelete();
        } finally {
            // The statement is closed even when binding or executing throws. Unlike the queries,
            // this method lets the exception propagate.
            statement.close();
        }
        return result;
    }
    //</editor-fold>

}

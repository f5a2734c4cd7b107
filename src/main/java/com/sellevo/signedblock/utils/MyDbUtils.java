/*
 * Static SQLite helpers: a bulk insert inside one transaction, doubling of single quotes for SQL
 * string literals, and small builders for LIMIT clauses and quoted IN lists.
 */
package com.sellevo.signedblock.utils;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class MyDbUtils {

    private static String TAG = "MbkDbUtils";

    /**
     * 批量插入数据库的数据
     *
     * @param db    数据库
     * @param table 表名
     * @param list  要插入的数据
     * @return 插入成功的数量
     */
    public static int insertTable(SQLiteDatabase db, String table, List<ContentValues> list) {
        int count = 0;
        try {
            db.beginTransaction();
            for (int i = 0; i < list.size(); i++) {
                long id = db.insert(table, null, list.get(i));//返回rowid的值
                // insert returns -1 for a row it could not add; that row is not counted, but the
                // other rows are still committed.
                if (id > 0) {
                    count++;
                }
            }
            // Without this mark, endTransaction rolls back every insert of this call.
            db.setTransactionSuccessful();//调用该方法提交事务
        } catch (Exception e) {
            // An exception skips the success mark, so endTransaction rolls everything back and 0
            // is returned; a null list also ends here, after the transaction has begun.
            count = 0;
            Logger.e(TAG, "插入数据库数据发生了异常," + table, e);
        } finally {
            db.endTransaction();
        }
        return count;

    }

    /**
     * 将字符串里的单引号换成双单引号
     *
     * @param str
     * @return
     */
    public static String repStr(String str) {
        if (str == null) {
            return null;
        } else {
            // Example: O'Neil becomes O''Neil, which can sit inside a single-quoted SQL literal.
            return str.replaceAll("'", "''");
        }
    }

    /**
     * @param index 开始位置
     * @param count 数量 0不读取
     * @return
     */
    public static String getLimit(int index, int count) {
        // Example: index 20 and count 10 give "limit 20,10", while count 0 gives an empty string
        // so no limit is added.
        return count == 0 ? "" : String.format("limit %s,%s", index, count);

    }

    /**
     * Joins items as quoted, quote-doubled literals for an IN clause. For example, [a, o'k] gives
     * 'a','o''k', an empty list gives an empty string, and a null item becomes 'null'.
     */
    public static String convertStringList(List<String> list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append("'");
            sb.append(MyDbUtils.repStr(list.get(i)));
            sb.append("'");
        }
        return sb.toString();
    }
}

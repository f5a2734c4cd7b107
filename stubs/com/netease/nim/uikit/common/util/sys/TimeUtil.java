// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Today: HH:mm; yesterday: "昨天 HH:mm"; this year: M月d日 (abbreviate) ; else yyyy/M/d.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Date date = new Date(milliseconds);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return time;
            }
            if (days == 1) {
                return abbreviate ? "昨天" : "昨天 " + time;
            }
            String day = new SimpleDateFormat("M月d日", Locale.getDefault()).format(date);
            return abbreviate ? day : day + " " + time;
        }
        String day = new SimpleDateFormat("yyyy/M/d", Locale.getDefault()).format(date);
        return abbreviate ? day : day + " " + time;
    }
}

// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.common.util.sys;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** time in the pattern; an empty pattern means "yyyy-MM-dd HH:mm:ss". */
    public static String getDateTimeString(long time, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String getNowDatetime() {
        return getDateTimeString(System.currentTimeMillis(), "yyyyMMddHHmmss");
    }

    /** The text in the pattern as milliseconds, 0 when it can't be read. */
    public static long stringToLong(String text, String pattern) throws ParseException {
        Date d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        return d == null ? 0 : d.getTime();
    }

    /**
     * How a message time is shown: the clock time today, "昨天" with it yesterday, the weekday in
     * this week, else the date; abbreviate leaves the clock time out of the older ones.
     */
    public static String getTimeShowString(long time, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String clock = getDateTimeString(time, "HH:mm");
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayMs = 24L * 60 * 60 * 1000;
        String day;
        if (time >= today.getTimeInMillis()) {
            return clock;
        } else if (time >= today.getTimeInMillis() - dayMs) {
            day = "昨天";
        } else if (time >= today.getTimeInMillis() - 6 * dayMs) {
            day = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[then.get(Calendar.DAY_OF_WEEK) - 1];
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = getDateTimeString(time, "M月d日");
        } else {
            day = getDateTimeString(time, "yyyy年M月d日");
        }
        return abbreviate ? day : day + " " + clock;
    }

    /** A countdown of seconds as "mm:ss", e.g. 240 gives "04:00". */
    public static String secToTime2(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A short countdown of seconds as "Ns", e.g. 5 gives "5s". */
    public static String secToTime3(int seconds) {
        return seconds + "s";
    }
}

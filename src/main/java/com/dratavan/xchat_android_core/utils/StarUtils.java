/*
 * The star sign (constellation) of a birthday.
 */
package com.dratavan.xchat_android_core.utils;

import java.util.Calendar;
import java.util.Date;

public class StarUtils {

    /** The first day of each sign's period, month by month (January's Aquarius starts the 20th). */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    public static String getConstellation(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day < START_DAYS[month] ? SIGNS[month] : SIGNS[month + 1];
    }
}

/*
 * The string resources that the library's helpers read (relative times and dates of TimeUtils).
 */
package com.dratavan.xchat_android_library;

import com.tiaopi.live.R;

public class StringResources {
    public static final int str_today = R.string.str_today;
    public static final int str_right_now = R.string.str_right_now;
    public static final int str_yesterday = R.string.str_yesterday;
    public static final int str_day_before_yesterday = R.string.str_day_before_yesterday;
    /** Month, day and hour; the minutes are appended. */
    public static final int str_short_date_format_two = R.string.str_short_date_format_two;
    /** Year, month, day and hour; the minutes are appended. */
    public static final int str_date_format_two = R.string.str_date_format_two;
    public static final int str_short_date_format = R.string.str_short_date_format;
    public static final int str_date_format = R.string.str_date_format;
    public static final int str_hours_ago_format = R.string.str_hours_ago_format;
    public static final int str_minutes_ago_format = R.string.str_minutes_ago_format;
}

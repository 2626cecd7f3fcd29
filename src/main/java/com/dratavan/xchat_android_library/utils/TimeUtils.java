/*
 * Static helpers that turn millisecond timestamps and durations into display strings: date
 * patterns, placeholder templates, mm:ss clocks, relative labels such as yesterday or minutes ago,
 * message timestamps, day/hour/minute durations and a zodiac sign name. Wall-clock fields come
 * from Calendar or SimpleDateFormat in the device default time zone. The exception is
 * formatTimeOfDay, which does its own arithmetic with a fixed offset. The relative-time methods
 * read localized labels and format templates through the passed Context and compare against
 * System.currentTimeMillis at call time, so their results change as time passes. No state is
 * shared; every call builds its own Calendar and formatter.
 */
package com.dratavan.xchat_android_library.utils;

import android.content.Context;

import com.dratavan.xchat_android_library.StringResources;
import com.dratavan.xchat_android_library.utils.log.AppLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String TAG = "TimeUtils";


    /**
     * Formats the present moment as year-month-day in the device default time zone, using a new
     * formatter on each call.
     */
    public static String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return formatter.format(new Date());
    }

    /**
     * Returns 0–23 for the given instant in the device default time zone; for example, an instant
     * at 14:30 local time yields 14.
     */
    public static int getHourOfDay(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * @param mills          时间毫秒数
     * @param formatTemplate 含 year、mon、day、hour、min、sec 占位符的模板
     * @return 替换占位符后的时间字符串
     */
    public static String formatTimeString(long mills, String formatTemplate) {
        // A null or empty template yields null rather than an empty string, so callers must handle
        // null both here and after a failed replacement.
        if (formatTemplate == null || formatTemplate.length() == 0) {
            return null;
        }

        String timeString = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);

        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so March comes back as 2 and is shifted to 3.
        int mon = 1 + calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);

        try {
            // Placeholders are replaced as regular expressions in a fixed order, each on the
            // result of the previous step, and every occurrence is replaced. The year is written
            // as is and the other fields are padded to two digits: with month 3, day 5, hour 9 and
            // minute 7, "mon-day hour:min" becomes "03-05 09:07".
            String year1 = formatTemplate.replaceAll("year", String.valueOf(year));
            String mon1 = mon < 10 ? year1.replaceAll("mon", "0" + mon) : year1.replaceAll("mon", "" + mon);
            String day1 = day < 10 ? mon1.replaceAll("day", "0" + day) : mon1.replaceAll("day", "" + day);
            String hour1 = hour < 10 ? day1.replaceAll("hour", "0" + hour) : day1.replaceAll("hour", "" + hour);
            String min1 = min < 10 ? hour1.replaceAll("min", "0" + min) : hour1.replaceAll("min", "" + min);
            String sec1 = sec < 10 ? min1.replaceAll("sec", "0" + sec) : min1.replaceAll("sec", "" + sec);

            timeString = sec1;
        } catch (Exception e) {
            AppLogger.error(TAG, "getFormatTimeString error! " + e.toString());
        }
        return timeString;
    }


    /**
     * True when the instant falls on the current calendar day in the default time zone, decided by
     * comparing yyyy-MM-dd strings.
     */
    public static boolean isToday(long mills) {
        return isSameDate(mills, "yyyy-MM-dd");
    }


    /**
     * 毫秒数转换为 xx:xx
     * 分钟和秒钟不足两位补零
     *
     * @param mills 毫秒
     * @return xx:xx
     */
    public static String formatElapsedTime(long mills) {
        // Always pads minutes to two digits; see formatMinuteSecond for the arithmetic.
        return formatMinuteSecond(mills, true);
    }


    /**
     * 判断某个时间是否在某个时间格式类型下是同一日期
     *
     * @param mills  时间毫秒数
     * @param target 需要判断的日期格式
     * @return 是否为同一日期
     */
    private static boolean isSameDate(long mills, String target) {
        // Two instants count as the same when both format to an identical string, so the pattern
        // sets the granularity: yyyy-MM-dd means the same day, while yyyy-MM would mean the same
        // month.
        Date date = new Date(mills);
        SimpleDateFormat sdf = new SimpleDateFormat(target);
        if (sdf.format(date).equals(sdf.format(new Date()))) {
            return true;
        }
        return false;
    }

    /**
     * 将毫秒数转换为 xx:xx
     *
     * @param mills                 毫秒
     * @param isIncludeMinuteLength 分钟不足两位时是否补零
     * @return xx:xx
     */
    public static String formatMinuteSecond(long mills, boolean isIncludeMinuteLength) {
        // Sub-second remainders are truncated. Minutes are not wrapped at an hour, so 3,725,000 ms
        // gives 62:05.
        long seconds = mills / 1000;

        long minute = seconds / 60;
        long second = seconds % 60;

        String minuteStr = String.valueOf(minute);
        String secondStr = String.valueOf(second);

        // Example: 125,000 ms is 125 s, which is minute 2 and second 5. That gives 02:05 when
        // padding is requested and 2:05 otherwise; seconds are always padded.
        if (isIncludeMinuteLength && minute < 10) {
            minuteStr = "0" + minuteStr;
        }
        if (second < 10) {
            secondStr = "0" + secondStr;
        }

        return String.format("%s:%s", minuteStr, secondStr);
    }

    public static String formatDate(long dateTime, String format) {
        String date = null;
        try {
            // An invalid or null pattern throws inside the try; the exception is printed and the
            // null result falls through to the empty-string default below.
            date = new SimpleDateFormat(format, Locale.getDefault()).format(new Date(dateTime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (date == null) {
            date = "";
        }
        return date;
    }

    /**
     * 获取友好的时间显示
     *
     * @param senddate 发布时间
     */
    public static String getFriendlyTime(Context context, long senddate, boolean needShort) {
        // Without a Context no resources can be read, so null is returned.
        if (context == null) {
            return null;
        }

        String TODAY = context.getString(StringResources.str_today);
        String NOW = context.getString(StringResources.str_right_now);
        String YESTERDAY = context.getString(StringResources.str_yesterday);
        String BEFORE_YESTERDAY = context.getString(StringResources.str_day_before_yesterday);
        // Both templates are filled with month, day and hour, plus year for the other-year form;
        // minutes are appended separately below with their own zero padding.
        String NEAR_DAY_HOUR_MINUTE_TEMPLATE = context.getString(StringResources.str_short_date_format_two);
        String OTHER_DAY_HOUR_MINUTE_TEMPLATE = context.getString(StringResources.str_date_format_two);
        String HOUR_AGO_TEMPLATE = context.getString(StringResources.str_hours_ago_format);
        String MINUTE_AGO_TEMPLATE = context.getString(StringResources.str_minutes_ago_format);

        Calendar nowCal = Calendar.getInstance();
        Calendar curSendCal = Calendar.getInstance();

        nowCal.setTimeInMillis(System.currentTimeMillis());
        curSendCal.setTimeInMillis(senddate);

        int diffSec;
        int diffDay;
        int diffTimes;

        // Difference in whole seconds between now and the send time; a send time at or after now
        // reports the right-now label.
        diffSec = (int) ((nowCal.getTimeInMillis() - curSendCal.getTimeInMillis()) / 1000);
        if (diffSec <= 0) {
            return NOW;
        }
        // Whole hours elapsed. isNearDay stays true up to 24 full hours, which covers anything
        // under 25 hours.
        diffTimes = diffSec / 60 / 60;
        // The day-of-year difference chooses between yesterday and the day before; it is only
        // consulted once the hour gap or the year check has ruled out the short form.
        diffDay = (nowCal.get(Calendar.DAY_OF_YEAR) - curSendCal.get(Calendar.DAY_OF_YEAR));
        final boolean isSameYear = (curSendCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR));

        boolean isNearDay = diffTimes <= 24;

        StringBuilder builder = new StringBuilder();
        if (!isNearDay || !isSameYear) {
            // 超过24小时或不在同一年
            if (isSameYear && diffDay > 0 && diffDay <= 2) {

                // Example: a message sent 26 hours ago on the previous calendar day of the same
                // year gives diffDay 1, so the result is the yesterday label plus a space, with no
                // time of day.
                String day;
                if (diffDay == 1) {
                    day = YESTERDAY;
                } else {
                    day = BEFORE_YESTERDAY;
                }
                builder.append(day).append(" ");
            } else {
                int curSendCalMin = curSendCal.get(Calendar.MINUTE);
                String minute = String.valueOf(curSendCalMin);
                if (curSendCalMin < 10) {
                    minute = "0" + minute;
                }

                // Same-year sends get the short template; otherwise the year is included.
                if (isSameYear) {
                    builder.append(String.format(NEAR_DAY_HOUR_MINUTE_TEMPLATE,
                            curSendCal.get(Calendar.MONTH) + 1, curSendCal.get(Calendar.DAY_OF_MONTH),
                            curSendCal.get(Calendar.HOUR_OF_DAY))).append(minute).append(" ");
                } else {
                    builder.append(String.format(OTHER_DAY_HOUR_MINUTE_TEMPLATE,
                            curSendCal.get(Calendar.YEAR), curSendCal.get(Calendar.MONTH) + 1,
                            curSendCal.get(Calendar.DAY_OF_MONTH), curSendCal.get(Calendar.HOUR_OF_DAY))).append(minute).append(" ");
                }
            }
        } else {
            // Within the near window the result is an empty string unless needShort is set.
            if (needShort) {
                // Example: 3 h 20 min ago gives diffTimes 3, so the hours-ago text is filled with
                // 3.
                if (diffTimes > 0) {
                    builder.append(String.format(HOUR_AGO_TEMPLATE, diffTimes));
                } else {
                    int diffminute = diffSec / 60;

                    if (diffminute > 0) {
                        builder.append(String.format(MINUTE_AGO_TEMPLATE, diffminute));
                    } else {
                        // Anything under a minute still reports one minute, so 30 s ago shows 1
                        // rather than 0.
                        builder.append(String.format(MINUTE_AGO_TEMPLATE, diffminute + 1));
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Follows the same decision path as getFriendlyTime, but the far-date branch shows only month
     * and day (or year, month and day) with no time of day.
     */
    public static String getFriendlyDate(Context context, long senddate, boolean needShort) {
        if (context == null) {
            return null;
        }

        String TODAY = context.getString(StringResources.str_today);
        String NOW = context.getString(StringResources.str_right_now);
        String YESTERDAY = context.getString(StringResources.str_yesterday);
        String BEFORE_YESTERDAY = context.getString(StringResources.str_day_before_yesterday);
        String NEAR_DAY_DAY_TEMPLATE = context.getString(StringResources.str_short_date_format);
        String OTHER_DAY_DAY_TEMPLATE = context.getString(StringResources.str_date_format);
        String HOUR_AGO_TEMPLATE = context.getString(StringResources.str_hours_ago_format);
        String MINUTE_AGO_TEMPLATE = context.getString(StringResources.str_minutes_ago_format);

        Calendar nowCal = Calendar.getInstance();
        Calendar curSendCal = Calendar.getInstance();

        nowCal.setTimeInMillis(System.currentTimeMillis());
        curSendCal.setTimeInMillis(senddate);

        int diffSec;
        int diffDay;
        int diffTimes;

        diffSec = (int) ((nowCal.getTimeInMillis() - curSendCal.getTimeInMillis()) / 1000);
        if (diffSec <= 0) {
            return NOW;
        }
        diffTimes = diffSec / 60 / 60;
        diffDay = (nowCal.get(Calendar.DAY_OF_YEAR) - curSendCal.get(Calendar.DAY_OF_YEAR));
        final boolean isSameYear = (curSendCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR));

        boolean isNearDay = diffTimes <= 24;

        StringBuilder builder = new StringBuilder();
        if (!isNearDay || !isSameYear) {
            // 超过24小时或不在同一年
            if (isSameYear && diffDay > 0 && diffDay <= 2) {

                String day;
                if (diffDay == 1) {
                    day = YESTERDAY;
                } else {
                    day = BEFORE_YESTERDAY;
                }
                builder.append(day).append(" ");
            } else {
                // Month is passed as MONTH + 1 because Calendar months start at 0.
                if (isSameYear) {
                    builder.append(String.format(NEAR_DAY_DAY_TEMPLATE,
                            curSendCal.get(Calendar.MONTH) + 1, curSendCal.get(Calendar.DAY_OF_MONTH))).append(" ");
                } else {
                    builder.append(String.format(OTHER_DAY_DAY_TEMPLATE,
                            curSendCal.get(Calendar.YEAR), curSendCal.get(Calendar.MONTH) + 1,
                            curSendCal.get(Calendar.DAY_OF_MONTH))).append(" ");
                }
            }
        } else {
            if (needShort) {
                if (diffTimes > 0) {
                    builder.append(String.format(HOUR_AGO_TEMPLATE, diffTimes));
                } else {
                    int diffminute = diffSec / 60;

                    if (diffminute > 0) {
                        builder.append(String.format(MINUTE_AGO_TEMPLATE, diffminute));
                    } else {
                        builder.append(String.format(MINUTE_AGO_TEMPLATE, diffminute + 1));
                    }
                }
            }
        }
        return builder.toString();
    }


    /**
     * Builds HH:mm:ss by hand from epoch seconds rather than through Calendar, so the device time
     * zone has no effect on the result.
     */
    public static String formatTimeOfDay(long mills) {
        // Fixed offset in seconds, added before splitting into fields. With mills 0, temp is
        // 28800, which gives second 0, minute 0 and hours 8, so the result is 08:00:00.
        long timeZoneOffset = 28800;
        long temp = mills / 1000 + timeZoneOffset;
        // Each step takes the remainder for one field and divides the rest upward: seconds mod 60,
        // then minutes mod 60, then hours mod 24.
        int second = (int) (temp % 60);
        temp = temp / 60;
        int minute = (int) (temp % 60);
        temp = temp / 60;
        int hours = (int) (temp % 24);
        temp = (int) (temp / 24);
        int _4year = (int) (temp / (365 * 4 + 1));
        int years = 1970 + _4year * 4;
        temp = (int) (temp % (365 * 4 + 1));
        while (true) {
            int year_days = 365;
            if ((years % 4 == 0 && years % 100 != 0) || years % 400 == 0)
                year_days = 366;
            if (temp < year_days)
                break;
            years++;
            temp = temp - year_days;
        }
        boolean isLeapYear = (years % 4 == 0 && years % 100 != 0) || (years % 400 == 0);
        temp++;
        int[] date = new int[]{-1, 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        if (temp >= date[2] && isLeapYear)
            date = new int[]{-1, 0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
        int month = 1;
        for (int i = date.length - 1; i >= 1; i--) {
            if (temp >= date[i]) {
                month = i;
                break;
            }
        }
        StringBuilder builder = new StringBuilder();
        // Each of hours, minutes and seconds is padded to two digits before joining with colons.
        builder.append(hours < 10 ? "0" + hours : hours + "");
        builder.append(":");
        builder.append(minute < 10 ? "0" + minute : minute + "");
        builder.append(":");
        builder.append(second < 10 ? "0" + second : second + "");
        return builder.toString();
    }

    /**
     * Without a Context the method returns null.
     */
    public static String formatMessageTime(Context context, long timestamp) {

        if (context == null) {
            return null;
        }

        Calendar nowCal = Calendar.getInstance();
        Calendar curSendCal = Calendar.getInstance();

        nowCal.setTimeInMillis(System.currentTimeMillis());
        curSendCal.setTimeInMillis(timestamp);

        // The same-year and same-day checks pick the pattern: HH:mm for today, MM-dd HH:mm for
        // earlier this year and yyyy-MM-dd HH:mm otherwise, all in the default time zone.
        boolean isSameYear = (curSendCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR));
        boolean isToday = isToday(timestamp);

        StringBuilder builder = new StringBuilder();
        if (isSameYear) {
            if (isToday) {
                builder.append(new SimpleDateFormat("HH:mm").format(new Date(Long.valueOf(timestamp))));

            } else {
                builder.append(new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.valueOf(timestamp))));
            }
        } else {
            builder.append(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.valueOf(timestamp))));
        }
        return builder.toString();
    }

    public static String formatDuration(long mDuration, String duration) {

        // Seconds below a whole minute are dropped before splitting.
        long totalSeconds = mDuration / 1000;
        long totalMinute = totalSeconds / 60;

        LogUtils.info("", ":totalMinute= " + totalMinute);
        int day = 0;
        int hour = 0;
        int minute = 0;
        // Example: 90,061,000 ms is 1,501 minutes, which is at least 24 hours, so day 1, hour 1
        // and minute 1 give 01天01小时01分. Under an hour only minutes are set, and day and hour print
        // as 00.
        if (totalMinute < 60) {
            minute = (int) totalMinute;
        } else if (totalMinute / 60 < 24) {
            hour = (int) (totalMinute / 60);
            minute = (int) (totalMinute % 60);
        } else {
            day = (int) ((totalMinute / 60) / 24);
            hour = (int) ((totalMinute / 60) % 24);
            minute = (int) (totalMinute % 60);
        }
        return padTwoDigits(day) + "天" +
                padTwoDigits(hour) + "小时" +
                padTwoDigits(minute) + "分";
    }

    public static String padTwoDigits(int number) {
        // Pads only 0–9; negative values and values of 10 or more are returned unchanged, so -5
        // stays -5 and 123 stays 123.
        return (number >= 0 && number < 10) ? "0" + number : "" + number;
    }

    /**
     * Formats the birthday in the default time zone as the unpadded month followed by the
     * two-digit day, so month 2, day 5 becomes 205, then checks that integer against fixed ranges.
     * Values outside every listed range, such as 1225 or 105, fall to the final branch.
     */
    public static String getZodiacSign(long birthday) {
        //         时间格式化
        int monthDay = Integer.parseInt(new SimpleDateFormat("Mdd").format(new Date(birthday)));
        //         判断星座
        if (monthDay >= 121 && monthDay <= 219) {
            return "水瓶座";
        } else if (monthDay >= 220 && monthDay <= 320) {
            return "双鱼座";
        } else if (monthDay >= 321 && monthDay <= 420) {
            return "白羊座";
        } else if (monthDay >= 421 && monthDay <= 521) {
            return "金牛座";
        } else if (monthDay >= 522 && monthDay <= 621) {
            return "双子座";
        } else if (monthDay >= 622 && monthDay <= 722) {
            return "巨蟹座";
        } else if (monthDay >= 723 && monthDay <= 823) {
            return "狮子座";
        } else if (monthDay >= 824 && monthDay <= 923) {
            return "处女座";
        } else if (monthDay >= 924 && monthDay <= 1023) {
            return "天秤座";
        } else if (monthDay >= 1024 && monthDay <= 1122) {
            return "天蝎座";
        } else if (monthDay >= 1123 && monthDay <= 1221) {
            return "射手座";
        } else {
            return "魔蝎座";
        }
    }

}

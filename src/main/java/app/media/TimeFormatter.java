/*
 * Singleton of duration formatters. One renders milliseconds as a minutes:seconds string; the
 * other splits milliseconds into whole days, hours and minutes. Both discard leftover fractions
 * through integer division.
 */
package app.media;

public class TimeFormatter {

    private static final TimeFormatter instance = new TimeFormatter();

    private TimeFormatter() {

    }

    public static TimeFormatter getInstance() {
        return instance;
    }

    /**
     * Example: 125000 ms gives "02:05". Minutes are not folded into hours, so 3600000 ms gives
     * "60:00".
     */
    public String formatMinuteSecond(long ms) {
        long second = ms / 1000;
        int minute = (int) (second / 60);
        int subSecond = (int) (second % 60);
        String minuteString = "";
        if (minute < 10) {
            minuteString = "0" + minute;
        } else {
            minuteString = "" + minute;
        }
        if (subSecond < 10) {
            return minuteString + ":0" + subSecond;
        } else {
            return minuteString + ":" + subSecond;
        }
    }

    // returns {day, hour, minute}
    public int[] splitDuration(long millSecond) {
        // Example: 90061000 ms is 1501 minutes, or 25 hours, giving {1, 1, 1}; anything under an
        // hour gives {0, 0, minutes}.
        long time = millSecond / 1000;
        time = time / 60;

        int minute;
        int hour;
        int day;

        if (time < 60) {
            minute = (int) time;
            day = hour = 0;
        } else {
            time = time / 60;
            if (time >= 24) {
                day = (int) (time / 24);
                hour = (int) (time % 24);
                minute = (int) ((millSecond / 1000 / 60) % 60);
            } else {
                day = 0;
                hour = (int) time;
                minute = (int) ((millSecond / 1000 / 60) % 60);
            }
        }

        return new int[]{day, hour, minute};
    }

}

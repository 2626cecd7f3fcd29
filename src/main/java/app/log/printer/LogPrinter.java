/*
 * The app's log lines at a chosen level, under one tag; info formats its text with the
 * arguments given (String.format) when there are any.
 */
package app.log.printer;

import android.util.Log;

public class LogPrinter {

    private static final String TAG = "LogPrinter";

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
    }
}

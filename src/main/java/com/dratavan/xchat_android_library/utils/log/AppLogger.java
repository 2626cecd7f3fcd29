/*
 * Logging for screens and helpers. The first argument names the source: a String is used as the
 * tag, any other object gives its class's simple name. error formats its text with the arguments
 * given (String.format), and logs a Throwable among them with its stack trace.
 */
package com.dratavan.xchat_android_library.utils.log;

import android.util.Log;

public class AppLogger {

    private static String tag(Object source) {
        if (source instanceof String) {
            return (String) source;
        }
        if (source instanceof Class) {
            return ((Class<?>) source).getSimpleName();
        }
        return source == null ? "AppLogger" : source.getClass().getSimpleName();
    }

    public static void info(Object source, String msg) {
        Log.i(tag(source), String.valueOf(msg));
    }

    public static void log(Object source, String msg) {
        Log.d(tag(source), String.valueOf(msg));
    }

    public static void e(Object source, String msg) {
        Log.e(tag(source), String.valueOf(msg));
    }

    public static void error(Object source, Throwable throwable) {
        Log.e(tag(source), String.valueOf(throwable), throwable);
    }

    public static void error(Object source, String format, Object... args) {
        Throwable throwable = null;
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            throwable = (Throwable) args[args.length - 1];
        }
        String msg = args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args);
        Log.e(tag(source), msg, throwable);
    }

    public static void logException(Object source, Throwable throwable) {
        error(source, throwable);
    }
}

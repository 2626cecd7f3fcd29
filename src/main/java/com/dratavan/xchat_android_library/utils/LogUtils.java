/*
 * Logging entry points: info forwards to logWithLevel and debug forwards to log, both with level
 * 2.
 */
package com.dratavan.xchat_android_library.utils;

public class LogUtils {

    public static void info(String tag, String msg) {
        logWithLevel(tag, msg, 2);
    }

    public static void debug(String tag, String msg) {
        log(tag, msg, 2);
    }

    public static void log(String tag, String msg, int logLevel) {
    }


    public static void warn(String tag, String msg) {
    }

    public static void logWithLevel(String tag, String msg, int logLevel) {

    }

    public static void print(String msg) {
    }
}

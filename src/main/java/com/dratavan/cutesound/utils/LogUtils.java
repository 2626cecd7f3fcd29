/*
 * The library's log helpers under the app's utils name, plus a one-argument log.
 */
package com.dratavan.cutesound.utils;

public class LogUtils extends com.dratavan.xchat_android_library.utils.LogUtils {

    public static void log(String msg) {
        info("LogUtils", msg);
    }
}

/*
 * One-line debug print of the home page code, handed to the library's log print.
 */
package com.dratavan.cutesound.utils;

public class PrintLogUtils {

    public static void print(String msg) {
        com.dratavan.xchat_android_library.utils.LogUtils.print(msg);
    }
}

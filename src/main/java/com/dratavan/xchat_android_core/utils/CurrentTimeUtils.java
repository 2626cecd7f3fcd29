/*
 * The server's clock: initTime takes a server time stamp and keeps its offset to the device's
 * clock; getCurrentTime answers the device time corrected by that offset.
 */
package com.dratavan.xchat_android_core.utils;

public class CurrentTimeUtils {

    private static long offset;

    public static void initTime(long serverTime) {
        offset = serverTime - System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis() + offset;
    }
}

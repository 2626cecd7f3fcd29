/*
 * Filters repeated taps: isFastClick answers true for a call within the given milliseconds of the
 * last call that answered false.
 */
package com.dratavan.xchat_android_library.utils;

import android.os.SystemClock;

public class ClickFilter {

    private static long lastClickTime;

    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

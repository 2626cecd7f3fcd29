/*
 * Filters repeated requests: isFastClick answers true for a call within half a second of the
 * last one that answered false. It keeps its own time, apart from the screens' ClickFilter.
 */
package com.dratavan.xchat_android_core.utils;

import android.os.SystemClock;

public class PreventDoubleClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

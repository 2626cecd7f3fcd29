/*
 * Guards buttons against double taps: isFastClick is true when the previous accepted tap came
 * less than MIN_CLICK_DELAY_TIME ago.
 */
package com.dratavan.cutesound.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_CLICK_DELAY_TIME = 800;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

/*
 * Debug log of the room's message handling.
 */
package com.dratavan.cutesound.utils;

import android.util.Log;

public class LogHelper {
    private static final String TAG = "LogHelper";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}

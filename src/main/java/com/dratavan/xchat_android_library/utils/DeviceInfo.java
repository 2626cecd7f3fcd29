/*
 * Gives the device model and a network code remapped from NetworkUtils: 1 becomes 2, and every
 * other value becomes 1.
 */
package com.dratavan.xchat_android_library.utils;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getNetworkType(Context context) {
        int formatedNetworkType;
        if (NetworkUtils.getNetworkType(context) == NetworkUtils.NETWORK_WIFI) {
            formatedNetworkType = 2;
        } else {
            formatedNetworkType = 1;
        }
        return formatedNetworkType;
    }
}

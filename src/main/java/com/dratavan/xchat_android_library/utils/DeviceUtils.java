/*
 * Returns a device identifier that is worked out once and then kept in SharedPreferences, so later
 * calls and restarts return the same value.
 */
package com.dratavan.xchat_android_library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    /**
     * Read only when a new id is generated, so setting it after an id is stored has no effect.
     */
    private static String fallbackId;

    public static String getDeviceId(Context context) {
        String deviceId = "";
        // The class lock keeps concurrent first calls from generating and storing different ids.
        synchronized (DeviceUtils.class) {
            SharedPreferences preferences = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
            deviceId = preferences.getString("device_id", "");
            if (TextUtils.isEmpty(deviceId)) {
                String androidId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                LogUtils.info("DeviceUuidFactory", ": androidId=" + androidId);
                // When ANDROID_ID is empty or equals this literal, the fallback id is used if set,
                // and a random UUID otherwise.
                if (TextUtils.isEmpty(androidId) || androidId.equals("0000000000000000")) {
                    if (!TextUtils.isEmpty(fallbackId)) {
                        androidId = fallbackId;
                    } else {
                        androidId = UUID.randomUUID().toString();
                    }
                }
                deviceId = androidId;
                preferences.edit().putString("device_id", deviceId).commit();
            }
        }
        if (TextUtils.isEmpty(deviceId)) deviceId = "";
        return deviceId;
    }

    public static void setFallbackId(Context context, String fallback) {
        DeviceUtils.fallbackId = fallback;
    }
}

/*
 * Tells whether the app runs on an x86 emulator, which the sign-in reports to the server.
 */
package com.dratavan.xchat_android_core.utils;

import android.content.Context;
import android.os.Build;

public class EmulationUtil {

    public static boolean isEmulatorByX86(Context context) {
        String abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        return abi.startsWith("x86") && (Build.FINGERPRINT.contains("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86"));
    }
}

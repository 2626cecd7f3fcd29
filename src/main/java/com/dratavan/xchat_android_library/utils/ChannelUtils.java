/*
 * The distribution channel of this build: the manifest's meta-data "CHANNEL", else "official".
 */
package com.dratavan.xchat_android_library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class ChannelUtils {

    public static final String DEFAULT_CHANNEL = "official";

    public static String getChannel() {
        // If BasicConfig holds no context yet, the resulting exception is a RuntimeException,
        // which is caught below and gives the default.
        Context context = BasicConfig.INSTANCE.getAppContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The meta-data bundle is null when the manifest declares none. toString turns a value
            // stored as a number into its text.
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? DEFAULT_CHANNEL : channel.toString();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // Any lookup failure falls back to the default rather than reaching the caller.
            return DEFAULT_CHANNEL;
        }
    }
}

/* Stand-in for Walle's WalleChannelReader (served by no registry here): reads the channel name
 * written into the APK signing block; a build without one has none, so null. */
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}

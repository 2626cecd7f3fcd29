/* Stand-in for the real-person verification SDK's RPLogger (sdk.security.common.log.util;
 * served by no registry here): writes to the Android log. */
package sdk.security.common.log.util;

import android.util.Log;

public final class RPLogger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}

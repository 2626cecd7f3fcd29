/*
 * Singleton of stateless display and text helpers. It converts dp values to pixels using the
 * system display metrics, shortens large counts for display, and reads the install channel with a
 * fixed fallback. Because nothing is stored between calls, the methods can be called in any order.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import com.meituan.android.walle.WalleChannelReader;

import java.util.Locale;

public class DisplayHelper {

    private static final DisplayHelper getInstance = new DisplayHelper();

    private DisplayHelper() {

    }

    public static DisplayHelper getInstance() {
        return getInstance;
    }

    /**
     * Truncates rather than rounds: 1.5 dp at density 2.75 is 4.125 px, which is returned as 4.
     */
    public int dipToPxInt(float dipValue) {
        return (int) dipToPx(dipValue);
    }

    /**
     * Reads the system-wide display metrics, so no Context is needed.
     */
    public float dipToPx(float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dipValue, Resources.getSystem().getDisplayMetrics());
    }

    // counts above 10000 are shown in units of ten thousand with a "w" suffix
    public String formatCount(int count) {
        // Example: 12345 gives "1.2w", while 10000 stays "10000"; the decimal separator follows
        // the default locale.
        return count > 10000 ?
                String.format(Locale.getDefault(), "%.1f", count / 10000d) + "w" : count + "";
    }

    public static String getChannel(Context context) {
        String value = WalleChannelReader.getChannel(context);
        // When no channel can be read, the fixed fallback is returned, so callers never receive
        // null.
        if (value == null) {
            value = "numknow";
        }

        Log.d("TAG", ":value= " + value);

        return value;
    }



}

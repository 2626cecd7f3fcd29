/*
 * Converts a dp value to whole pixels by scaling with the screen density and rounding to the
 * nearest value.
 */
package app.util;

import android.content.Context;

public class DensityUtil {
    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpUnitValue) {
        return (int) (context.getResources().getDisplayMetrics().density * dpUnitValue + 0.5f);
    }
}

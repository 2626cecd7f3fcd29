/*
 * Shortens titles for list rows and checks amounts for whole numbers.
 */
package com.dratavan.cutesound.utils;

public class StringTruncateUtils {

    /**
     * text cut to maxLength characters with "..." added when it was longer; null stays null.
     */
    public static String truncate(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }

    public static boolean isInteger(double value) {
        return value == Math.floor(value) && !Double.isInfinite(value);
    }
}

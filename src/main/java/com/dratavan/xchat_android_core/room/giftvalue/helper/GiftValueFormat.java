/*
 * Formats a mic's gift value for the small strip under the seat: plain up to 9,999, then in units
 * of ten thousand with one decimal ("1.2w"); null shows as 0.
 */
package com.dratavan.xchat_android_core.room.giftvalue.helper;

import java.util.Locale;

public class GiftValueFormat {

    public static String longToString(Long value) {
        if (value == null) {
            return "0";
        }
        if (Math.abs(value) < 10000) {
            return String.valueOf(value);
        }
        return String.format(Locale.US, "%.1fw", value / 10000f);
    }
}

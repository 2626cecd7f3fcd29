/*
 * Formats counts for display; at ten thousand and above it switches to a W suffix with one
 * decimal.
 */
package com.dratavan.cutesound.avroom.fragment;

import java.math.BigDecimal;

/**
 * 数量格式化，一万及以上以W为单位并保留一位小数
 */
public class NumberFormatter {
    public static String formatCount(long count) {
        if (count >= 10000) {
            BigDecimal b = BigDecimal.valueOf(count, 4);
            // Rounds half-up to one place: 12345 gives 1.2345 and then "1.2W", and 10000 gives
            // "1.0W".
            double f = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            return String.valueOf(f) + "W";
        } else {
            return String.valueOf(count);
        }
    }
}

/*
 * Number parsing that never throws (text that is null or not a number gives 0) and the number
 * formats of wallet balances: at most two decimals, trailing zeros dropped ("12.5", "3").
 */
package com.dratavan.xchat_android_library.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Every formatter below is an alias of formatNumber, so gold and diamond amounts follow one rule
 * and a change there moves them all.
 */
public class NumberUtils {

    public static long parseLong(String value) {
        return toLong(value);
    }

    public static int parseInt(String value) {
        return toInt(value);
    }

    /**
     * Long.parseLong goes first so that whole ids keep full precision; only then is the text read
     * as a double and truncated toward zero: " 12.9 " gives 12, "-3.7" gives -3, "NaN" gives 0,
     * and "1e20" is clamped to Long.MAX_VALUE by the cast.
     */
    public static long toLong(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static int toInt(String value) {
        // The narrowing cast keeps the low 32 bits, so values past the int range wrap:
        // "3000000000" gives -1294967296.
        return (int) toLong(value);
    }

    public static Integer toInteger(String value) {
        return toInt(value);
    }

    public static String format(double value) {
        return formatNumber(value);
    }

    public static String formatNumber(double value) {
        // FLOOR rounds toward negative infinity, so 12.349 gives "12.34" and -1.234 gives "-1.24";
        // the separator follows the default locale.
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.FLOOR);
        return format.format(value);
    }

    public static String formatDouble(double value) {
        return formatNumber(value);
    }

    public static String formatGold(double value) {
        return formatNumber(value);
    }

    public static String formatGoldNum(double value) {
        return formatNumber(value);
    }

    public static String formatDiamond(double value) {
        return formatNumber(value);
    }

    public static String formatDiamondNum(double value) {
        return formatNumber(value);
    }
}

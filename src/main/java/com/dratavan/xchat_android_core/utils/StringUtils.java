/*
 * Text helpers of the screens: emptiness checks, number parsing with a fallback, gift counts in
 * units of ten thousand, and the text of moments with escaped emoji turned back into characters.
 */
package com.dratavan.xchat_android_core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static int toInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** Counts from 10000 on in units of ten thousand, floored to one decimal: 123456 gives "12.3w". */
    public static String formatCirclePlazaGiftCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.FLOOR) + "w";
    }

    /**
     * The text to show for a moment: null gives "", and escapes such as "\ud83d\ude00" (emoji
     * stored as text) become the characters they stand for.
     */
    public static String refreshEditTextUI(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                try {
                    builder.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                    i += 5;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: keep the text as it is
                }
            }
            builder.append(c);
        }
        return builder.toString();
    }
}

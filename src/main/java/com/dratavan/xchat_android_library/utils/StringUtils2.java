/*
 * Text checks and joining.
 */
package com.dratavan.xchat_android_library.utils;

public class StringUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The items' texts with the separator between them, e.g. [7, 9] and "," give "7,9". */
    public static String join(Iterable<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }
}

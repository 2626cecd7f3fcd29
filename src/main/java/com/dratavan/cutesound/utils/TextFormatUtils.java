/*
 * The text view suffix rule of TextViewUtils.format under the name the info dialogs use.
 */
package com.dratavan.cutesound.utils;

import android.widget.TextView;

public class TextFormatUtils {

    public static void applySuffix(TextView textView, int maxLength, String suffix) {
        TextViewUtils.format(textView, maxLength, suffix);
    }
}

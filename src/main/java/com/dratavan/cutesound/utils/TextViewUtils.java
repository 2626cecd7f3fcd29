/*
 * Ends a text view's text with a suffix (such as "~"): the suffix is added when the text does not
 * end with it already; with maxLength above 0 the text is first cut to maxLength characters.
 */
package com.dratavan.cutesound.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewUtils {

    public static void format(TextView textView, int maxLength, String suffix) {
        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(suffix)) {
            return;
        }
        String value = text.toString();
        if (maxLength > 0 && value.length() > maxLength) {
            value = value.substring(0, maxLength);
        }
        if (!value.endsWith(suffix)) {
            value = value + suffix;
        }
        textView.setText(value);
    }
}

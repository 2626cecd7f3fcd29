/*
 * Date texts for data binding.
 */
package com.dratavan.cutesound.h0;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateBindingAdapter {

    public static class TextViewFormatter {

        /**
         * Shows a time given as milliseconds in text as "yyyy-MM-dd HH:mm:ss"; text that is not a
         * number is shown as it is.
         */
        public static void setFullDateText(TextView textView, String millis) {
            try {
                long time = Long.parseLong(millis);
                textView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time)));
            } catch (NumberFormatException e) {
                textView.setText(millis);
            }
        }
    }
}

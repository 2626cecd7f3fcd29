/*
 * Time texts for data binding: a time in milliseconds shown as "yyyy-MM-dd HH:mm:ss".
 */
package com.dratavan.cutesound.binding.adapter;

import android.widget.TextView;

import com.dratavan.xchat_android_library.utils.TimeUtils;

public class TimeBindingAdapter {

    public static void setTime(TextView textView, long millis) {
        textView.setText(TimeUtils.formatDate(millis, "yyyy-MM-dd HH:mm:ss"));
    }
}
